/*
 * Routes many unrelated callbacks through one class: a kind code fixed at construction selects the
 * branch in callbacks shared by several uses, and one Object target holds what each use works on,
 * cast to the expected type inside every method. Over a notification Bundle it reads values with a
 * legacy-key fallback and parses booleans, numbers, JSON arrays, light settings, vibrate timings
 * and localized strings. Other methods turn a trace into a proto, cache compiled regexes, bridge
 * tasks to continuations, handle channel transport events, write proto fields and cache session
 * tokens. A target of another type than a method casts to fails with ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.Trace;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiTypeHandler implements LogSink, OnCompleteListener, zzwo, ValueProvider, ResultCallback,
        TransportListener, Continuation, SuccessContinuation, OnTokenCanceledListener {
   /**
    * Set once by each constructor; onCanceled, onFailure, onSuccess and then(Task) switch on it to
    * pick their branch.
    */
   public final int kind;
   /**
    * Every constructor except the (int, boolean) one assigns it, and that one leaves it null.
    */
   public Object target;

   /**
    * Kind 10, with the appid shared preferences as target; construction may clear those
    * preferences as a side effect.
    */
   public MultiTypeHandler(Context context) {
      this.kind = 10;
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      // Files in the no-backup directory are not restored with app data, so after a restore the
      // marker is missing while the preferences may not be.
      File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
      File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // When the marker already exists, the preferences are neither checked nor cleared.
      if (!markerFile.exists()) {
         boolean created;
         try {
            created = markerFile.createNewFile();
         } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               StringBuilder message = new StringBuilder("Error creating file in no backup dir: ");
               message.append(e.getMessage());
               Log.d("FirebaseMessaging", message.toString());
            }
            // On an IO failure the constructor returns early and leaves the preferences untouched;
            // the message is logged only when debug logging is enabled for the tag.
            return;
         }

         // A fresh marker file next to non-empty preferences means the preferences came from a restore.
         if (created) {
            boolean empty;
            synchronized (this) {
               empty = preferences.getAll().isEmpty();
            }

            if (!empty) {
               Log.i("FirebaseMessaging", "App restored, clearing state");
               synchronized (this) {
                  // commit writes synchronously, so the clear is finished before the constructor
                  // returns.
                  preferences.edit().clear().commit();
               }
            }
         }
      }
   }

   /**
    * True only when the short key or its legacy gcm.notification. form holds exactly "1"; a
    * missing key or any other value gives false.
    */
   public static boolean hasEventFlag(Bundle bundle) {
      boolean flagged;
      if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
         flagged = false;
      } else {
         flagged = true;
      }

      return flagged;
   }

   /**
    * Used here only to shorten keys in log lines: gcm.n.event_time becomes event_time, while a
    * gcm.notification. key comes back unchanged.
    */
   public static String stripNotificationPrefix(String key) {
      if (!key.startsWith("gcm.n.")) {
         return key;
      }

      return key.substring(6);
   }

   /**
    * Only asserts that the channel's shutdown flag is already set; status and detail are ignored.
    */
   @Override
   public void transportShutdown(RequestInfo status, ShutdownDetail detail) {
      MiscUtils.checkState(((ChannelController) this.target).shutdown.get(), "Channel must have been shut down");
   }

   /**
    * Builds a trace proto from the Trace target: name, start time, duration, one entry per
    * counter, a nested proto per child trace, attributes, and the non-null session listeners.
    */
   public ProtoField toTraceMetric() {
      ProtoFieldBuilder builder = ProtoField.newBuilder();
      builder.setName(((Trace) this.target).d);
      builder.setStartTime(((Trace) this.target).k.timeMicros);
      Trace trace = (Trace) this.target;
      builder.setDuration(trace.k.getDurationMicros(trace.l));
      // Each counter contributes its current count under its own name.
      for (CounterValue counter : (Collection<CounterValue>) ((Trace) this.target).e.values()) {
         String name = counter.name;
         builder.putCounter(counter.count.get(), name);
      }

      ArrayList subtraces = ((Trace) this.target).h;
      if (!subtraces.isEmpty()) {
         int size = subtraces.size();
         int index = 0;
         while (index < size) {
            Object item = subtraces.get(index);
            index++;
            Trace subtrace = (Trace) item;
            // Each child trace is converted by a fresh kind 12 handler wrapping it, so nesting of
            // any depth recurses.
            builder.addSubtrace(new MultiTypeHandler(subtrace, 12).toTraceMetric());
         }
      }

      Map<String, String> attributes = ((Trace) this.target).getAttributes();
      // copyOnWrite is called before each direct change to builder.instance.
      builder.copyOnWrite();
      ProtoField.mutableAttributes((ProtoField) builder.instance).putAll(attributes);
      Trace sessionOwner = (Trace) this.target;
      List sessions;
      // The copy is made while holding the list's lock, so iteration cannot race with other
      // threads changing the list; null entries are dropped.
      synchronized (sessionOwner.g) {
         ArrayList sessionCopy = new ArrayList<>();
         for (SessionListener session : (List<SessionListener>) sessionOwner.g) {
            if (session != null) {
               sessionCopy.add(session);
            }
         }
         sessions = Collections.unmodifiableList(sessionCopy);
      }

      SessionProto[] sessionProtos = SessionListener.buildProtos(sessions);
      // Sessions are added only when buildProtos returns a non-null array.
      if (sessionProtos != null) {
         List protoList = Arrays.asList(sessionProtos);
         builder.copyOnWrite();
         ProtoField.addAllSessions((ProtoField) builder.instance, protoList);
      }

      return (ProtoField) builder.build();
   }

   /**
    * True for "1" or for "true" in any letter case; a missing value parses as false.
    */
   public boolean getBoolean(String key) {
      String value = this.getString(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   /**
    * Returns null for a missing or empty value and for a non-integer, which also logs a warning
    * with the short key. For example "12" gives 12 and "1.5" gives null.
    */
   public Integer getInteger(String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
            return null;
         }
      }

      return null;
   }

   /**
    * Returns null when the value is missing, empty or not a valid JSON array; only the malformed
    * case logs a warning.
    */
   public JSONArray getJSONArray(String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return new JSONArray(value);
         } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default");
            return null;
         }
      }

      return null;
   }

   /**
    * Expects exactly three elements: a color string, then two ints. For example ["#FF0000", 100,
    * 200] gives {-65536, 100, 200}. A wrong length, an unparsable or rejected color leads to a
    * warning and null.
    */
   public int[] getLightSettings() {
      JSONArray array = this.getJSONArray("gcm.n.light_settings");
      if (array == null) {
         return null;
      }

      int[] settings = new int[3];
      try {
         if (array.length() != 3) {
            throw new JSONException("lightSettings don't have all three fields");
         }

         // Color.parseColor throws IllegalArgumentException for an unknown color string, which the
         // second catch handles.
         int color = Color.parseColor(array.optString(0));
         if (color == -16777216) {
            throw new IllegalArgumentException("Transparent color is invalid");
         }

         settings[0] = color;
         // optInt yields 0 instead of throwing when an element is not a number.
         settings[1] = array.optInt(1);
         settings[2] = array.optInt(2);
         return settings;
      } catch (JSONException e) {
         StringBuilder message = new StringBuilder("LightSettings is invalid: ");
         message.append(array);
         message.append(". Skipping setting LightSettings");
         Log.w("NotificationParams", message.toString());
      } catch (IllegalArgumentException e) {
         StringBuilder message = new StringBuilder("LightSettings is invalid: ");
         message.append(array);
         message.append(". ");
         message.append(e.getMessage());
         message.append(". Skipping setting LightSettings");
         Log.w("NotificationParams", message.toString());
      }

      return null;
   }

   /**
    * Reads key plus "_loc_args" and turns each element into a string with optString, so [1, "a"]
    * gives {"1", "a"}; returns null when the array is absent or malformed.
    */
   public Object[] getLocalizationArgs(String key) {
      JSONArray array = this.getJSONArray(key.concat("_loc_args"));
      if (array == null) {
         return null;
      }

      int length = array.length();
      String[] args = new String[length];
      for (int index = 0; index < length; index++) {
         args[index] = array.optString(index);
      }

      return args;
   }

   public String getLocalizationKey(String key) {
      return this.getString(key.concat("_loc_key"));
   }

   /**
    * Same rules as getInteger, applied to the event time key and parsed as a long.
    */
   public Long getEventTime() {
      String value = this.getString("gcm.n.event_time");
      if (!TextUtils.isEmpty(value)) {
         try {
            return Long.parseLong(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            return null;
         }
      }

      return null;
   }

   /**
    * Returns a compiled pattern from the bounded cache held by the PushNotificationHandler target,
    * compiling and caching it on a miss.
    */
   public Pattern getPattern(String regex) {
      PushNotificationHandler holder = (PushNotificationHandler) this.target;
      Object cached;
      synchronized (holder) {
         cached = ((BoundedCache) holder.cache).get(regex);
      }

      Pattern pattern = (Pattern) cached;
      if (pattern == null) {
         Pattern compiled = Pattern.compile(regex);
         PushNotificationHandler cacheHolder = (PushNotificationHandler) this.target;
         // Lookup and insert take the lock separately, so concurrent misses for one regex may each
         // compile it; the resulting patterns are equivalent.
         synchronized (cacheHolder) {
            ((BoundedCache) cacheHolder.cache).put(regex, compiled);
         }
         return compiled;
      }

      return pattern;
   }

   @Override
   public void println(int code, String message) {
      // The target holds the context weakly; once it has been collected the result is dropped
      // without posting anything.
      Context context = (Context) ((WeakReference) this.target).get();
      if (context == null) {
         return;
      }

      (new Handler(context.getMainLooper())).post(new RedeemResultRunnable(true, code));
   }

   /**
    * Prefers a literal value under key; otherwise resolves key plus "_loc_key" as a string
    * resource name in packageName and formats it with the "_loc_args" array. For example, no
    * gcm.n.body, gcm.n.body_loc_key "welcome" and gcm.n.body_loc_args ["3"] give getString(id,
    * "3"). Returns null when neither is set, the resource is missing or formatting lacks an
    * argument.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      }

      String resourceKey = this.getLocalizationKey(key);
      if (TextUtils.isEmpty(resourceKey)) {
         return null;
      }

      int identifier = resources.getIdentifier(resourceKey, "string", packageName);
      // getIdentifier returns 0 when no resource of that name exists.
      if (identifier == 0) {
         Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
         return null;
      }

      Object[] args = this.getLocalizationArgs(key);
      // Without an args array the resource string is returned unformatted.
      if (args == null) {
         return resources.getString(identifier);
      }

      try {
         return resources.getString(identifier, args);
      } catch (MissingFormatArgumentException e) {
         Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
         return null;
      }
   }

   /**
    * Logs the failure message, then posts a result flagged false to the main thread while the
    * context is still reachable; the error itself is not passed on.
    */
   @Override
   public void println(int code, String message, Throwable error) {
      LogHelper.logConcat("Failed to redeem campaign: ", message, "RedeemResponseHandler");
      Context context = (Context) ((WeakReference) this.target).get();
      if (context == null) {
         return;
      }

      (new Handler(context.getMainLooper())).post(new RedeemResultRunnable(false, code));
   }

   /**
    * The key is first looked up as given; only when it is absent and starts with gcm.n. is the
    * gcm.notification. form tried, and it replaces the key only if present. For example, a missing
    * gcm.n.title with gcm.notification.title set reads the latter.
    */
   public String getString(String key) {
      BaseBundle bundle = (Bundle) this.target;
      if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
         String legacyKey;
         if (!key.startsWith("gcm.n.")) {
            legacyKey = key;
         } else {
            legacyKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (bundle.containsKey(legacyKey)) {
            key = legacyKey;
         }
      }

      return bundle.getString(key);
   }

   /**
    * Needs at least two elements; each is read with optLong, which gives 0 for a non-number. Any
    * length or parse failure logs a warning and returns null.
    */
   public long[] getVibrateTimings() {
      JSONArray array = this.getJSONArray("gcm.n.vibrate_timings");
      if (array == null) {
         return null;
      }

      try {
         if (array.length() <= 1) {
            throw new JSONException("vibrateTimings have invalid length");
         }

         int length = array.length();
         long[] timings = new long[length];
         for (int index = 0; index < length; index++) {
            timings[index] = array.optLong(index);
         }

         return timings;
      } catch (JSONException | NumberFormatException e) {
         StringBuilder message = new StringBuilder("User defined vibrateTimings is invalid: ");
         message.append(array);
         message.append(". Skipping setting vibrateTimings.");
         Log.w("NotificationParams", message.toString());
         return null;
      }
   }

   @Override
   public void onCanceled() {
      // Every kind cancels the target request in the same way.
      switch (this.kind) {
      case 26:
         ((MultiFormatRequest) this.target).cancel();
         return;
      default:
         ((MultiFormatRequest) this.target).cancel();
      }
   }

   /**
    * Bridges a finished task into the suspend continuation held as target.
    */
   @Override
   public void onComplete(Task task) {
      SuspendContinuation continuation = (SuspendContinuation) this.target;
      Exception exception = task.getException();
      // The exception is checked first, so a task carrying an exception always resumes with a
      // failure; a canceled task without one cancels the continuation, and otherwise its result is
      // resumed.
      if (exception == null) {
         if (task.isCanceled()) {
            continuation.cancel(null);
            return;
         }

         int resultMarker = Result2.marker;
         continuation.resumeWith(task.getResult());
         return;
      }

      int resultMarker = Result2.marker;
      continuation.resumeWith(new FailureResult(exception));
   }

   @Override
   public void onFailure(Throwable error) {
      // Kind 21 only logs the error; every other kind clears the token id, expiry and hash
      // together in the SessionTokenCache target.
      switch (this.kind) {
      case 21:
         Log.w("ZBCC", "Failed to get session", error);
         return;
      default:
         SessionTokenCache cache = (SessionTokenCache) this.target;
         cache.tokenId = null;
         cache.expiry = null;
         cache.tokenHash = null;
      }
   }

   @Override
   public void onSuccess(Object result) {
      int currentKind = this.kind;
      int index = 0;
      switch (currentKind) {
      case 21:
         // Kind 21 stores a non-empty session id by launching a SessionUpdate on the store's scope
         // with its dispatcher; an empty id is ignored.
         SessionResponse response = (SessionResponse) result;
         String sessionId = response.getSessionId();
         if (sessionId.length() > 0) {
            SessionStore store = (SessionStore) ((ConnectivityNetworkObserver) this.target).store;
            String id = response.getSessionId();
            TaggedString value = new TaggedString(id, 3);
            SessionUpdate update = new SessionUpdate(value, 0);
            DispatcherContext dispatcher = store.dispatcher;
            TaskLauncher.launch(store.scope, update, dispatcher);
         }
         return;
      default:
         TokenResponse tokenResponse = (TokenResponse) result;
         // The mask reads the token id as unsigned 32 bits, so -1 becomes 4294967295.
         long tokenId = tokenResponse.getTokenId() & 0xffffffffL;
         SessionTokenCache cache = (SessionTokenCache) this.target;
         cache.tokenId = tokenId;
         cache.expiry = tokenResponse.getExpiry();
         Long storedId = cache.tokenId;
         if (storedId != null) {
            long idValue = storedId;
            String packageName = cache.context.getPackageName();
            int count = packageName.length() + 1;
            long[] values = new long[count];
            values[0] = idValue;
            int next;
            // Slot 0 holds the token id and slot i+1 the code point at index i of the package
            // name, masked to 32 unsigned bits.
            for (int position = 0; position < packageName.length(); position = next) {
               next = position + 1;
               values[next] = packageName.codePointAt(position) & 0xffffffffL;
            }

            // Rolling hash over the token id and the package name's code points.
            long hash = 0L;
            // For id 5 and package "ab" the hash goes 5, then 8742, then 41851, stored as "41851".
            // Because the hash stays below 131071 and each value is below 2^32, hash*1729 plus a
            // value cannot overflow a long.
            for (; index < count; index++) {
               hash = (hash * 1729L + values[index]) % 131071L;
            }

            cache.tokenHash = String.valueOf(hash);
         }

         ExpiryTime expiry = cache.expiry;
         if (expiry != null) {
            // Delay in seconds is the expiry in seconds minus 3600 minus the current epoch seconds.
            // For example, expiry 10000000 ms at now 5000 gives 1400. Nothing is scheduled when the
            // result is not positive.
            long delay = expiry.getTimeMillis() / 1000L + -3600L - Instant.now().getEpochSecond();
            if (delay > 0L) {
               // The refresh runs on the cache's scheduler after the computed number of seconds.
               cache.scheduler.schedule(new SessionRefreshTask(cache, 2), delay, TimeUnit.SECONDS);
            }
         }
      }
   }

   /**
    * An empty pattern gives false; otherwise the pattern comes from the inner handler's cache, and
    * the input must match it completely. For example "\d{3}" accepts "123" and rejects "1234".
    */
   public boolean parseTestMatchPropertiesStatements(CharSequence input, NumberPattern numberPattern) {
      String regex = numberPattern.pattern;
      if (regex.length() != 0) {
         Matcher matcher = ((MultiTypeHandler) this.target).getPattern(regex).matcher(input);
         if (matcher.lookingAt()) {
            if (matcher.matches()) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   public Bundle getAnalyticsParams() {
      Bundle source = (Bundle) this.target;
      Bundle params = new Bundle(source);
      // Keys are iterated on the source while removals go to the copy, so the iteration is not
      // disturbed. Only keys starting with google.c.a. and the key "from" survive.
      Iterator iterator = source.keySet().iterator();

      while (iterator.hasNext()) {
         String key = (String) iterator.next();
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            params.remove(key);
         }
      }

      return params;
   }

   /**
    * checkActive runs before the write; apply stores the value in memory at once and writes it to
    * disk in the background.
    */
   public void persistToSharedPref(String key, boolean value) {
      AppContextHolder holder = (AppContextHolder) this.target;
      holder.checkActive();
      SharedPreferences.Editor editor = ((Application) holder.application)
            .getSharedPreferences("com.google.firebase.inappmessaging", 0).edit();
      editor.putBoolean(key, value);
      editor.apply();
   }

   @Override
   public Object then(Task task) {
      switch (this.kind) {
      // Kind 22 sends a photo stats event with fixed codes and the current timestamp, then returns
      // the task's result; the event is sent before getResult, which throws for a task that did
      // not succeed.
      case 22:
         PhotoEventLogger logger = (PhotoEventLogger) ((EventPersister) this.target).logger;
         PhotoStatsBuilder statsBuilder = PhotoStats.newBuilder();
         statsBuilder.copyOnWrite();
         ((PhotoStats) statsBuilder.instance).setStatus(2);
         PhotoStats stats = (PhotoStats) statsBuilder.build();
         ClientInfo clientInfo = logger.clientInfo;
         EventOptions options = EventOptions.DEFAULT;
         LogEventBuilder eventBuilder = LogEvents.create(clientInfo, 2, ApiSource.PROGRAMMATIC_KOTLIN_API, options);
         eventBuilder.setEventCode(5);
         eventBuilder.copyOnWrite();
         ((LogEvent) eventBuilder.instance).setPhotoStats(stats);
         eventBuilder.setTimestamp(TimeSource.INSTANCE.now());
         logger.transport.send(eventBuilder);
         "FetchPhoto".concat("Duration");
         "FetchPhoto".concat("Battery");
         return (PhotoResult) task.getResult();
      case 28:
         // Mirrors the finished task into the completion source.
         TaskCompletionSource source = (TaskCompletionSource) this.target;
         Exception exception = task.getException();
         if (task.isSuccessful()) {
            source.setResult(task.getResult());
         } else if (!task.isCanceled() && exception != null) {
            source.setException(exception);
         }

         return source.getTask();
      // Any other kind returns a canceled task when the target's cancellation token has been
      // requested, otherwise the same task unchanged.
      default:
         LabelSchema schema = SearchRepository.DEFAULT_SCHEMA;
         return ((CancelableOperation) this.target).cancellationSource.getToken().isCancellationRequested() ? Tasks.forCanceled() : task;
      }
   }

   /**
    * Compares the message's required and optional label counts with each schema's labelCount,
    * where a null schema counts as a mismatch, and passes each outcome to
    * MiscUtils.checkArgumentInt. A non-empty target list then raises the error built from its
    * iterator.
    */
   public void validateLabels(LocalizableMessage message, LabelSchema required, LabelSchema optional) {
      boolean requiredMatches;
      if (required != null && required.labelCount == message.requiredLabels.size()) {
         requiredMatches = true;
      } else {
         requiredMatches = false;
      }

      List requiredLabels = message.requiredLabels;
      List optionalLabels = message.optionalLabels;
      MiscUtils.checkArgumentInt(requiredLabels.size(), "Incorrect number of required labels provided. Expected: %s", requiredMatches);
      boolean optionalMatches = optional != null && optional.labelCount == optionalLabels.size();
      MiscUtils.checkArgumentInt(optionalLabels.size(), "Incorrect number of optional labels provided. Expected: %s", optionalMatches);
      Iterator iterator = ((List) this.target).iterator();
      if (iterator.hasNext()) {
         throw ComposerSlotHelper.toError(iterator);
      }
   }

   /**
    * Performs the same checks in the same order as validateLabels.
    */
   public void validateLabelCounts(LocalizableMessage message, LabelSchema required, LabelSchema optional) {
      boolean requiredMatches;
      if (required != null && required.labelCount == message.requiredLabels.size()) {
         requiredMatches = true;
      } else {
         requiredMatches = false;
      }

      List requiredLabels = message.requiredLabels;
      List optionalLabels = message.optionalLabels;
      MiscUtils.checkArgumentInt(requiredLabels.size(), "Incorrect number of required labels provided. Expected: %s", requiredMatches);
      boolean optionalMatches = optional != null && optional.labelCount == optionalLabels.size();
      MiscUtils.checkArgumentInt(optionalLabels.size(), "Incorrect number of optional labels provided. Expected: %s", optionalMatches);
      Iterator iterator = ((List) this.target).iterator();
      if (iterator.hasNext()) {
         throw ComposerSlotHelper.toError(iterator);
      }
   }

   /**
    * Writes a length-delimited field (wire type 2): the tag, then the message size, then the body.
    * The size must precede the body so a reader knows where the field ends; the body is written
    * back through this adapter.
    */
   public void writeLengthDelimited(int fieldNumber, Object value, MessageSchema schema) {
      ProtoOutput output = (ProtoOutput) this.target;
      ProtoMessage message = (ProtoMessage) value;
      output.writeTag(fieldNumber, 2);
      output.writeUInt32(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }

   /**
    * Brackets the body between a start-group tag (wire type 3) and an end-group tag (wire type 4)
    * with the same field number; no size is written.
    */
   public void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
      ProtoOutput output = (ProtoOutput) this.target;
      ProtoMessage message = (ProtoMessage) value;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, this);
      output.writeTag(fieldNumber, 4);
   }

   @Override
   public zzwe zza() {
      zzrd options = new zzrd();
      // The thick type is chosen when ModelSupport reports it available, otherwise the thin one;
      // the target config is then wrapped into the options.
      zzra type = ModelSupport.isThickAvailable() ? zzra.TYPE_THICK : zzra.TYPE_THIN;
      zzrb config = (zzrb) this.target;
      options.zze(type);
      zzrs wrapper = new zzrs();
      wrapper.zzb(config);
      options.zzh(wrapper.zzc());
      return zzws.zzf(options);
   }

   @Override
   public Object get() {
      // Delegates to the provider target and rejects a null instance.
      return Checks.checkNotNull(((InstanceProvider) this.target).get());
   }

   /**
    * The in-use state is recorded against the delayed transport; only a transition to in use wakes
    * the channel from idle mode.
    */
   @Override
   public void transportInUse(boolean inUse) {
      ChannelController channel = (ChannelController) this.target;
      channel.inUseAggregator.update(channel.delayedTransport, inUse);
      if (inUse) {
         channel.exitIdleMode();
      }
   }

   /**
    * Requires the channel to be shut down, then marks it terminating, shuts the resolver and
    * subchannels, and calls maybeTerminate last, after every other step.
    */
   @Override
   public void transportTerminated() {
      ChannelController channel = (ChannelController) this.target;
      MiscUtils.checkState(channel.shutdown.get(), "Channel must have been shut down");
      channel.terminating = true;
      channel.shutdownResolver(false);
      channel.shutdownSubchannels();
      channel.maybeTerminate();
   }

   /**
    * Pairs with the kind 22 branch of then(Task), which reads the persister's logger.
    */
   public MultiTypeHandler(EventPersister persister, PhotoRequest request, ClockSnapshot snapshot) {
      this.kind = 22;
      this.target = persister;
   }

   /**
    * The caller must pass a target whose type matches the methods used with this kind.
    */
   public MultiTypeHandler(Object value, int kind) {
      this.kind = kind;
      this.target = value;
   }

   /**
    * The list becomes the target that validateLabels and validateLabelCounts iterate.
    */
   public MultiTypeHandler(ArrayList list, LabelRegistry registry) {
      this.kind = 18;
      this.target = list;
   }

   /**
    * Registers itself as the output's adapter, so the schema calls in writeLengthDelimited and
    * writeGroup write through this same output.
    */
   public MultiTypeHandler(ProtoOutput output) {
      this.kind = 16;
      this.target = output;
      output.adapter = this;
   }

   /**
    * Kind 6 holds a regex cache of capacity 134 for getPattern; kind 7 holds a counter; any other
    * kind holds a nested kind 6 handler, which parseTestMatchPropertiesStatements uses for its
    * patterns.
    */
   public MultiTypeHandler(int kind) {
      this.kind = kind;
      switch (kind) {
      case 6:
         PushNotificationHandler holder = new PushNotificationHandler(17);
         holder.cache = new BoundedCache(holder, 134);
         this.target = holder;
         return;
      case 7:
         this.target = new AtomicLong();
         return;
      default:
         this.target = new MultiTypeHandler(6);
      }
   }

   public MultiTypeHandler(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Copies the bundle, so later changes to the caller's bundle do not show here.
    */
   public MultiTypeHandler(Bundle bundle) {
      this.kind = 0;
      if (bundle != null) {
         this.target = new Bundle(bundle);
      } else {
         ArgumentFailure.throwNullArgument("data");
         // throwNullArgument is expected to throw; throw null keeps the constructor from
         // completing if it returns.
         throw null;
      }
   }

   public MultiTypeHandler(LabelSource source) {
      this.kind = 2;
      this.target = MapUtils.copyOf(source.values);
   }

   /**
    * Opens the session synchronously and returns an already completed task wrapping the result; an
    * exception from open propagates out of then rather than failing the task.
    */
   @Override
   public Task then(Object value) throws ApiException {
      RequestFactory factory = (RequestFactory) this.target;
      SessionRequest request = (SessionRequest) value;
      TaskCompletionSource source = new TaskCompletionSource<>();
      SessionResult result = ((SessionHandler) factory.sessionHandler).open(request);
      source.setResult(new SessionResultWrapper(result));
      return source.getTask();
   }
}
