/*
 * Bundles many unrelated roles behind one class, and the object the constructor stores in target
 * picks the role: a rewindable stream, a shared 4-byte buffer, a keyset configuration, a
 * serializer module builder, a weak context for inbox responses, and others. Every method casts
 * target to the one type its role expects, so calling a method that does not match the stored
 * object fails with ClassCastException. The inbox callbacks parse server JSON, store cache hints
 * in preferences and post an InboxMessage on the message bus. The click-routing method turns a
 * notification tap into an activity intent, a URL or deeplink launch, or a custom intent, and
 * reports the click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.ui.OnclickPushActivity;
import ie.nordavex.extremepush.util.TokenWorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushNotificationHandler implements
        LogSink,
        ModelHandler,
        ModuleCollector,
        StreamRewinder,
        KeyDigestUpdater,
        StreamFileEncoder,
        SerializedWriter,
        TabTextProvider,
        InboxResponseListener,
        ItemChangeListener {

    /**
     * The specialised constructors fix this value (1 stream, 2 context, 5 keyset, 28 digest
     * buffer); the other constructors take it from the caller.
     */
    public final int type;
    /**
     * Its runtime type decides which methods are valid; buildClickIntent also overwrites it with
     * the intent it builds.
     */
    public Object target;

    /**
     * Used for roles whose target is built elsewhere; nothing checks that obj matches the methods
     * called later.
     */
    public PushNotificationHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Releases the RecyclableStream created by the InputStream constructor, so it is valid only
     * for that role.
     */
    @Override
    public void release2() {
        RecyclableStream stream = (RecyclableStream) this.target;
        stream.release();
    }

    /**
     * Sets a tab's label from the adapter's view type at position i, resolving the string through
     * the controller view's context.
     */
    @Override
    public void onItemChanged(final TextTarget holder, int i) {
        final PlaceDetailsController controller = (PlaceDetailsController) this.target;
        TabPagerAdapter tabPagerAdapter = controller.pagerAdapter;
        // A missing adapter is a setup error; the throw null only satisfies flow analysis, and if
        // the helper ever returned it would raise NullPointerException instead.
        if (tabPagerAdapter == null) {
            NullChecks.throwUninitialized("pagerAdapter");
            throw null;
        }
        final int viewType = tabPagerAdapter.getItemViewType(i);
        String text = null;
        View view = controller.view;
        // Only view types 1, 2 and 3 have labels; any other type leaves text null and the holder
        // receives null.
        switch (viewType) {
            case 1:
                text = view.getContext().getString(2132084645);
                break;
            case 2:
                text = view.getContext().getString(2132084673);
                break;
            case 3:
                text = view.getContext().getString(2132084591);
                break;
        }
        holder.setText(text);
    }

    /**
     * Leaves target null, so only methods that never read target, or write it before reading, work
     * on such an instance.
     */
    public PushNotificationHandler(int i) {
        this.type = i;
    }

    /**
     * Rewinds to the mark set in the stream constructor, so bytes already read, up to the 5 MiB
     * mark limit, are delivered again; the same stream object is returned.
     */
    @Override
    public Object resetAndGet() {
        RecyclableStream stream = (RecyclableStream) this.target;
        stream.reset();
        return stream;
    }

    /**
     * Accepts the keyset only if its keys map has the primitive class as a key, or if the
     * primitive is Void.class, which always passes; otherwise construction fails before target is
     * set.
     */
    public PushNotificationHandler(KeysetManagerConfig keyset, Class primitive) {
        this.type = 5;
        Set primitiveSet = ((Map) keyset.keys).keySet();
        if (!primitiveSet.contains(primitive)) {
            if (!Void.class.equals(primitive)) {
                ExceptionHelper.fail(TextConcat.join("Given internalKeyMananger ", keyset.toString(), " does not support primitive class ", primitive.getName()));
                throw null;
            }
        }
        this.target = keyset;
    }

    /**
     * Delegates to the module builder, always passing true as the final flag; writeFooter does the
     * same for the deserializer side.
     */
    @Override
    public void writeHeader(ClassToken writer, UnaryFunction value) {
        ModuleBuilder holder = (ModuleBuilder) this.target;
        holder.registerDefaultSerializer(writer, value, true);
    }

    @Override
    public void writeFooter(ClassToken writer, UnaryFunction value) {
        ModuleBuilder holder = (ModuleBuilder) this.target;
        holder.registerDefaultDeserializer(writer, value, true);
    }

    /**
     * Feeds the key bytes and then the value as a 4-byte big-endian int, ByteBuffer's default
     * order; for example 1 adds 00 00 00 01. A null value adds nothing, not even the key bytes.
     */
    @Override
    public void updateDigest(byte[] messageDigest, Object obj, MessageDigest digest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        digest.update(messageDigest);
        ByteBuffer buffer = (ByteBuffer) this.target;
        // All callers share the buffer from the no-arg constructor, so the lock keeps one thread's
        // putInt apart from another's array read. The position is reset because putInt leaves it
        // at 4, where the next putInt would throw BufferOverflowException.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            digest.update(buffer.putInt(num.intValue()).array());
        }
    }

    /**
     * Marks 5242880 bytes (5 × 1024 × 1024) up front so resetAndGet can rewind later; under the
     * InputStream.mark contract the mark may become invalid once more than that is read.
     */
    public PushNotificationHandler(InputStream inputStream, ByteArrayPool byteArrayPool) {
        this.type = 1;
        RecyclableStream stream = new RecyclableStream(inputStream, byteArrayPool);
        this.target = stream;
        stream.mark(5242880);
    }

    /**
     * Registers serializer for the pair of class tokens through the builder's polymorphic
     * registration, always passing true as the flag.
     */
    @Override
    public void writeRange(ClassToken writer, ClassToken other, KSerializer serializer) {
        ModuleBuilder holder = (ModuleBuilder) this.target;
        holder.registerPolymorphic(writer, other, serializer, true);
    }

    /**
     * Null-checks the serializer, then wraps it so the builder's contextual registration can hold
     * it next to the provider functions that writeValue registers.
     */
    @Override
    public void encodeSerialized(ClassToken writer, KSerializer serializer) {
        serializer.getClass();
        ModuleBuilder holder = (ModuleBuilder) this.target;
        SerializerWrapper wrapper = new SerializerWrapper(serializer);
        holder.registerContextual(writer, wrapper, true);
    }

    /**
     * Null-checks the class token, not the function, then registers the function, wrapped, as a
     * contextual provider.
     */
    @Override
    public void writeValue(ClassToken writer, UnaryFunction value) {
        writer.getClass();
        ModuleBuilder holder = (ModuleBuilder) this.target;
        FunctionWrapper wrapper = new FunctionWrapper(value);
        holder.registerContextual(writer, wrapper, true);
    }

    /**
     * Handles a successful inbox response whose body is tag; level is not read. Nothing is posted
     * when the weak context has been collected or the body is empty, so listeners get no message
     * in those cases.
     */
    @Override
    public void logAt(int level, String tag) {
        Context context = (Context) ((WeakReference) this.target).get();
        StringBuilderHelper.logConcat("Caught response: ", tag, "InboxResponseHandler");
        String html = "";
        if (context != null) {
            if (!TextUtils.isEmpty(tag)) {
                int networkState = NetworkUtils.state;
                try {
                    JSONObject obj = new JSONObject(tag);
                    // An absent max_age gives -1, so only a positive value replaces the stored
                    // invalidation interval; zero or a negative value keeps the previous one.
                    long inboxInvalidationInterval = obj.optLong("max_age", -1L);
                    if (inboxInvalidationInterval > 0) {
                        if (PreferencesHelper.hasContext(context)) {
                            SharedPreferences.Editor editor = PreferencesHelper.getPreferences(context).edit();
                            editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", inboxInvalidationInterval);
                            editor.apply();
                        }
                    }
                    // The null fallback means a missing base_url leaves the stored URL untouched.
                    String inboxUrl = obj.optString("base_url", null);
                    if (!TextUtils.isEmpty(inboxUrl)) {
                        if (PreferencesHelper.hasContext(context)) {
                            SharedPreferences.Editor editor = PreferencesHelper.getPreferences(context).edit();
                            editor.putString("SHARED_INBOX_URL", inboxUrl);
                            editor.apply();
                        }
                    }
                    html = obj.optString("html", "");
                } catch (JSONException | NullPointerException e) {
                    // Malformed JSON is logged and html stays empty, so a null InboxMessage is
                    // posted; preference writes made before the failure stay applied.
                    Logger3.logException("nc5", e);
                }
                // Empty html is posted as a null InboxMessage, the same signal the failure
                // callback sends.
                if (!TextUtils.isEmpty(html)) {
                    MessageBus.getDefault().post(new InboxMessage(html));
                } else {
                    MessageBus.getDefault().post(new InboxMessage(null));
                }
            }
        }
    }

    /**
     * Translates an id through an index table held in obj: the id's position in ids plus
     * info.offset selects a stored Integer, and that Integer minus the offset indexes back into
     * ids. For ids [a, b, c] with offset 2, looking up b reads slot 3; if that slot holds 4, the
     * result is c. A null slot returns null.
     */
    @Override
    public Object lookupKey(Object obj, Object kwId) {
        String id = (String) kwId;
        // Throws NullPointerException for a null id before any lookup.
        id.getClass();
        MapLookup lookup = (MapLookup) this.target;
        LookupInfo info = lookup.info;
        MapFieldAccessor accessor = info.accessor;
        List ids = lookup.ids;
        // An id missing from ids gives indexOf -1, so slot offset - 1 is read instead of failing
        // here.
        Number entryIndex = (Integer) accessor.valueAt(obj, ids.indexOf(id) + info.offset);
        if (entryIndex != null) {
            return (String) ids.get(entryIndex.intValue() - info.offset);
        }
        return null;
    }

    /**
     * Any failure posts a null InboxMessage so listeners treat it like an empty inbox; the
     * throwable itself is not logged.
     */
    @Override
    public void logAtWithThrowable(int level, String tag, Throwable cause) {
        Logger3.debug("InboxResponseHandler", "Failed to retrieve inbox: ");
        MessageBus.getDefault().post(new InboxMessage(null));
    }

    /**
     * Copies the input stream to path in pooled 64 KiB chunks and returns true only when every
     * write and the close succeed. The input stream is left open and options are not read.
     */
    @Override
    public boolean encodeStream(Object data, File path, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) this.target;
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        boolean result = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            // Closing inside try lets a failure while closing report false; the second close in
            // finally then has no further effect on a FileOutputStream.
            out.close();
            result = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so failures are logged only when debug logging is on for the
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            // The buffer returns to the pool on every path, failure included.
            pool.put(buffer);
        }
        return result;
    }

    /**
     * Builds the message with target's value in single quotes, for example: attempted to overwrite
     * the existing value 'x'.
     */
    @Override
    public String getOverwriteMessage() {
        StringBuilder sb = new StringBuilder("attempted to overwrite the existing value '");
        return StringBuilderHelper.appendValueAndChar(sb, this.target, '\'');
    }

    /**
     * Writes entries as key=value joined by the encoder's separator, with no leading or trailing
     * separator; an empty iterator appends nothing. With separator & and entries a=1, b=2 the
     * result is a=1&b=2.
     */
    public void appendEntries(StringBuilder sb, Iterator it) throws IOException {
        UrlEncoder encoder = (UrlEncoder) this.target;
        if (it.hasNext()) {
            Map.Entry first = (Map.Entry) it.next();
            sb.append(UrlEncoder.toText(first.getKey()));
            sb.append('=');
            sb.append(UrlEncoder.toText(first.getValue()));
            while (it.hasNext()) {
                sb.append(encoder.separator);
                Map.Entry next = (Map.Entry) it.next();
                sb.append(UrlEncoder.toText(next.getKey()));
                sb.append('=');
                sb.append(UrlEncoder.toText(next.getValue()));
            }
        }
    }

    /**
     * Marks the bridge accessed and reads the entry under the cache's lock, so both steps happen
     * together for anyone else holding that lock; the wrapping happens outside it, and an absent
     * key yields null.
     */
    public CachedValue getCachedValue() {
        NativeBridge bridge = (NativeBridge) this.target;
        Cache cache = (Cache) bridge.cache;
        CacheEntry entry = null;
        synchronized (cache) {
            bridge.markAccessed(true);
            entry = cache.get(((CacheKeyHolder) bridge.keyHolder).key);
        }
        return entry != null ? new CachedValue(entry) : null;
    }

    /**
     * Encodes data as JSON with the encoders and null handling from the stored options. An
     * IOException is swallowed, so the caller gets whatever was written before the failure,
     * possibly an empty string.
     */
    public String serializeToString(Object data) {
        StringWriter output = new StringWriter();
        try {
            WriterOptions options = (WriterOptions) this.target;
            JsonStreamWriter streamWriter = new JsonStreamWriter(output, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues);
            streamWriter.add(data);
            streamWriter.finish();
            streamWriter.writer.flush();
        } catch (IOException e) {
        }
        return output.toString();
    }

    /**
     * Routes a notification tap. Carousel arrow taps change the image index, redraw the
     * notification and return null. A body tap returns an intent for the app's activity. An action
     * tap may start a URL, deeplink or custom intent directly, or return an activity intent for
     * foreground actions; every other path returns null.
     */
    public Intent buildClickIntent(OnclickPushActivity activity, Intent intent) {
        Message message = new Message(intent.getExtras().getString("ie.nordavex.extremepush.GCMIntenService.extras_push_message"));
        // The left button moves the per-message index down by one and any other value moves it up,
        // starting from 0 when no index exists; a first left tap, for example, stores -1. No
        // clamping is done here.
        if(intent.hasExtra("carouselButton")){
            if (intent.getStringExtra("carouselButton").equalsIgnoreCase("leftButton")) {
                if ((Integer) NotificationHelper2.carouselIndexes.get(message.id) == null) {
                    NotificationHelper2.carouselIndexes.put(message.id,0);
                }
                NotificationHelper2.carouselIndexes.put(message.id, (Integer) NotificationHelper2.carouselIndexes.get(message.id) - 1);
                NotificationHelper2.updateCarouselDeeplink(message);
                NotificationHelper2.buildNotification(activity.getApplicationContext(), message,true);
                return null;
            } else {
                if ((Integer) NotificationHelper2.carouselIndexes.get(message.id) == null) {
                    NotificationHelper2.carouselIndexes.put(message.id,0);
                }
                NotificationHelper2.carouselIndexes.put(message.id, (Integer) NotificationHelper2.carouselIndexes.get(message.id) + 1);
                NotificationHelper2.updateCarouselDeeplink(message);
                NotificationHelper2.buildNotification(activity.getApplicationContext(), message,true);
                return null;
            }
        }else {
            // Without a clicked extra the tap counts as a body tap, because pushMode then equals
            // the message id.
            String pushMode;
            if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked"))
                pushMode = intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
            else
                pushMode = message.id;

            if (pushMode.equalsIgnoreCase(message.id)) {
                // Picks the activity in this order: main_activity, replaced by
                // SHARED_NOTIFICATION_ACTIVITY when that is set, replaced in turn by the message's
                // notifyintent when that class can be loaded.
                String packageName = activity.getApplicationContext().getPackageName();
                String className = PreferencesHelper.getString(activity, "main_activity", null);
                if (!TextUtils.isEmpty(PreferencesHelper.getString(activity, "SHARED_NOTIFICATION_ACTIVITY", null))) {
                    className = PreferencesHelper.getString(activity, "SHARED_NOTIFICATION_ACTIVITY", null);
                }
                if (message.data.containsKey("notifyintent")) {
                    String notifyintentClass = (String) message.data.get("notifyintent");
                    if (!TextUtils.isEmpty(notifyintentClass)) {
                        try {
                            // Class.forName confirms the class exists before it is used; a missing
                            // class is logged and the earlier choice stays.
                            Class.forName(notifyintentClass);
                            className = notifyintentClass;
                        } catch (ClassNotFoundException e) {
                            StringBuilderHelper.logConcat("Activity class not found: ", notifyintentClass, "j22");
                        }
                    }
                }
                if (!TextUtils.isEmpty(className)) {
                    try {
                        Set<String> stringSet;
                        if (PreferencesHelper.hasContext(activity)) {
                            stringSet = PreferencesHelper.getPreferences(activity).getStringSet("shared_notification_whitelist", null);
                        } else {
                            stringSet = null;
                        }
                        String defaultClass = PreferencesHelper.getString(activity, "shared_notification_default_activity", null);
                        // A non-empty whitelist that lacks the chosen class redirects to the
                        // default activity, but only when a default is set; otherwise the unlisted
                        // class is still used.
                        if (stringSet != null && stringSet.size() > 0 && !stringSet.contains(className) && !TextUtils.isEmpty(defaultClass)) {
                            className = defaultClass;
                        }
                    } catch (Exception e2) {
                        Logger3.logException("j22", e2);
                    }
                    // The intent is kept both in target and in PreferencesHelper.lastIntent.
                    // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, set with setFlags so no other flag
                    // remains. The action carries the message id, so intents for different
                    // messages differ under Intent.filterEquals. An empty class name skips all
                    // this and returns null.
                    target = new Intent();
                    ((Intent) target).putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message.toString());
                    ((Intent) target).putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                    ((Intent) target).setClassName(packageName, className);
                    ((Intent) target).setFlags(536870912);
                    ((Intent) target).setAction("open activity" + message.id);
                    PreferencesHelper.lastIntent = (Intent) target;
                    return PreferencesHelper.lastIntent;
                }
            } else {
                // Every action whose id matches pushMode, ignoring case, is handled, so duplicate
                // ids are processed more than once.
                ArrayList<MessageAction> actions = message.actions;
                if (actions != null) {
                    for (int i = 0; i < actions.size(); i++) {
                        if (actions.get(i).id.equalsIgnoreCase(pushMode)) {
                            // Message ids serve as notification ids, so a non-numeric id throws
                            // NumberFormatException here.
                            NotificationManagerCompat.from(activity).cancel(Integer.valueOf(message.id).intValue());
                            if (actions.get(i).dismiss.equals("1")) {
                            }
                            Intent openAppIntent;
                            Integer notiActionlaunchUrl;
                            Integer notiActionForeground;
                            // The string "null" marks an absent URL. The URL is decoded twice, so
                            // a double-encoded %2541 becomes %41 and then A. 268435456 is
                            // FLAG_ACTIVITY_NEW_TASK.
                            if (!actions.get(i).url.equals("null") && !actions.get(i).mode.equals("foreground")) {
                                Logger3.debug("j22", "type = url");
                                String value = actions.get(i).url;
                                String decoded = URLDecoder.decode(URLDecoder.decode(value));
                                openAppIntent = new Intent("android.intent.action.VIEW",
                                        Uri.parse(decoded));
                                openAppIntent.addFlags(268435456);
                                notiActionlaunchUrl = 1;
                                notiActionForeground = null;
                            } else {
                                // Actions without a URL, or in foreground mode, are counted as
                                // foreground rather than as URL launches.
                                notiActionForeground = 1;
                                notiActionlaunchUrl = null;
                                openAppIntent = null;
                            }
                            // A deeplink replaces any URL intent built above and still counts as a
                            // URL launch.
                            if (!actions.get(i).deeplink.equals("null")) {
                                Logger3.debug("j22", "type = deeplink");
                                String deeplinkValue = actions.get(i).deeplink;
                                PushInboxManager.instance.getClass();
                                openAppIntent = new Intent("android.intent.action.VIEW",
                                        Uri.parse(deeplinkValue));
                                openAppIntent.addFlags(268435456);

                                String deepLinkValue2 = actions.get(i).deeplink;
                                notiActionlaunchUrl = 1;
                                notiActionForeground = null;
                            } else if (actions.get(i).intent != null) {
                                try {
                                    JSONObject jSONObject = actions.get(i).intent;
                                    Intent intent2 = new Intent(jSONObject.getString("action"));
                                    if (jSONObject.has("data")) {
                                        intent2.setData(Uri.parse(jSONObject.getString("data")));
                                    }
                                    if (jSONObject.has("extraLong")) {
                                        JSONArray longExtras = jSONObject.getJSONArray("extraLong");
                                        for (int j = 0; j < longExtras.length(); j++) {
                                            Iterator<String> iterator = ((JSONObject) longExtras.get(j)).keys();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                intent2.putExtra(key, ((JSONObject) longExtras.get(j)).getLong(key));
                                            }
                                        }
                                    }
                                    if (jSONObject.has("extraString")) {
                                        JSONArray stringExtras = jSONObject.getJSONArray("extraString");
                                        for (int j = 0; j < stringExtras.length(); j++) {
                                            Iterator<String> iterator = ((JSONObject) stringExtras.get(j)).keys();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                intent2.putExtra(key, ((JSONObject) stringExtras.get(j)).getString(key));
                                            }
                                        }
                                    }
                                    if (jSONObject.has("type")) {
                                        intent2.setType(jSONObject.getString("type"));
                                    }
                                    intent2.addFlags(268435456);
                                    if (jSONObject.getString("action").equals("android.intent.action.SEND")) {
                                        Intent sendIntent = Intent.createChooser(intent2, "Share Url");
                                        sendIntent.addFlags(268435456);
                                        activity.startActivity(sendIntent);
                                    } else {
                                        activity.startActivity(intent2);
                                    }
                                } catch (JSONException e3) {
                                    Logger3.error("j22", e3.getMessage());
                                }
                            }
                            // Foreground actions copy the decoded URL, unless it is "null", and
                            // the deeplink onto the message. They then return an activity intent
                            // chosen as for a body tap but carrying the action id, and that return
                            // skips the click report below.
                            if (actions.get(i).mode.equals("foreground")) {
                                String extraValue = actions.get(i).url;
                                String decoded = URLDecoder.decode(URLDecoder.decode(extraValue));
                                if (!decoded.equals("null")) {
                                    message.url = URLDecoder.decode(URLDecoder.decode(actions.get(i).url));
                                }
                                message.deeplink = actions.get(i).deeplink;
                                String packageName2 = activity.getApplicationContext().getPackageName();
                                String className2 = PreferencesHelper.getString(activity, "main_activity", null);
                                if (!TextUtils.isEmpty(PreferencesHelper.getString(activity, "SHARED_NOTIFICATION_ACTIVITY", null))) {
                                    className2 = PreferencesHelper.getString(activity, "SHARED_NOTIFICATION_ACTIVITY", null);
                                }
                                if (message.data.containsKey("notifyintent")) {
                                    String notifyIntentClass = (String) message.data.get("notifyintent");
                                    if (!TextUtils.isEmpty(notifyIntentClass)) {
                                        try {
                                            Class.forName(notifyIntentClass);
                                            className2 = notifyIntentClass;
                                        } catch (ClassNotFoundException e4) {
                                            StringBuilderHelper.logConcat("Activity class not found: ", notifyIntentClass, "j22");
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(className2)) {
                                    target = new Intent();
                                    ((Intent) target).putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", pushMode);
                                    ((Intent) target).putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message.toString());
                                    ((Intent) target).putExtra("ie.nordavex.extremepush.extras_from_notification", true);
                                    ((Intent) target).setClassName(packageName2, className2);
                                    ((Intent) target).setFlags(536870912);
                                    ((Intent) target).setAction("open activity" + message.id);
                                    PreferencesHelper.lastIntent = (Intent) target;
                                    return PreferencesHelper.lastIntent;
                                }
                                // Reached only when no activity class is set; the click is then
                                // reported as a URL launch.
                                notiActionlaunchUrl = 1;
                                notiActionForeground = null;
                            }

                            // The action id is reported as null exactly when the foreground flag
                            // is still set: the action had no usable URL, no deeplink and was not
                            // in foreground mode.
                            pushMode = notiActionForeground != null && notiActionForeground == 1 ? null : pushMode;

                            // The click is reported before any launch intent starts; the last
                            // argument says whether the message came from the inbox.
                            DeliveryReceiptQueue.getInstance().reportClick(activity, message.id, pushMode, notiActionlaunchUrl, notiActionForeground, TextUtils.equals(message.type, "inbox"));
                            PushInboxManager manager = PushInboxManager.instance;
                            // URL and deeplink intents start only after the report.
                            if (openAppIntent != null) {
                                activity.startActivity(openAppIntent);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public Iterator splitIterator(TextSplitter splitter, CharSequence toSplit) {
        return new SplitIterator(this, splitter, toSplit);
    }

    /**
     * Creates a new key from a serialized key format and wraps it as key data holding the key
     * type, the serialized key bytes and the material type. A ProtoException from parsing surfaces
     * as GeneralSecurityException.
     */
    public KeyDataMessage buildKeysetHandle(ByteData inputStream) throws GeneralSecurityException {
        KeysetManagerConfig config = (KeysetManagerConfig) this.target;
        try {
            KeysetBuilder keysetBuilder = config.newKeysetBuilder();
            KeyEntry keyEntry = keysetBuilder.parseFormat(inputStream);
            keysetBuilder.validateFormat(keyEntry);
            KeyEntry keyEntry2 = keysetBuilder.createKey(keyEntry);
            KeyDataBuilder builder = KeyDataMessage.newBuilder();
            String keysetType = config.getKeyType();
            builder.copyOnWrite();
            KeyDataMessage.setTypeUrl((KeyDataMessage) builder.instance, keysetType);
            ByteArrayData content;
            try {
                // The key is serialized into an array of exactly its computed size; if the writer
                // stops short, limit minus position is non-zero and IllegalStateException is
                // thrown.
                int size = ((SizedMessage) keyEntry2).computeSerializedSize(null);
                byte[] bytes = new byte[size];
                ArrayWriter writer = new ArrayWriter(bytes, size);
                keyEntry2.writeTo(writer);
                if (writer.limit - writer.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                content = new ByteArrayData(bytes);
            } catch (IOException e) {
                // An IOException while writing is rethrown unchecked, carrying the key's own
                // serializing error message.
                throw new RuntimeException(keyEntry2.serializingErrorMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            KeyDataMessage.setValue((KeyDataMessage) builder.instance, content);
            MaterialType keyData = config.getMaterialType();
            builder.copyOnWrite();
            KeyDataMessage.setMaterialType((KeyDataMessage) builder.instance, keyData);
            return (KeyDataMessage) builder.build();
        } catch (ProtoException e2) {
            throw new GeneralSecurityException("Unexpected proto", e2);
        }
    }

    /**
     * Only settings version 3 gets DefaultSettingsTransform; any other version logs an error and
     * falls back to another transform, so parsing still goes on. A missing settings_version throws
     * JSONException.
     */
    public SettingsData parseSettings(JSONObject settingsJson) throws JSONException {
        int settingsVersion = settingsJson.getInt("settings_version");
        SettingsTransform transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            transform = new ServiceTask(11);
        } else {
            transform = new DefaultSettingsTransform(21);
        }
        return transform.buildFromJson((Path2) this.target, settingsJson);
    }

    /**
     * Writes the flag into the holder's settings store under the holder's own key.
     */
    public void setCollectionEnabled(boolean isEnabled) {
        SettingsHolder holder = (SettingsHolder) this.target;
        holder.settingsStore.setFlag(holder.settingKey, isEnabled);
    }

    /**
     * Requests /path and adds ?<encoded payload> when payload is non-null, so path ping with a
     * payload gives /ping?<encoded>. hasPayload is only ever set to true here. Sending holds the
     * transport lock, so concurrent calls run one at a time. A throwable is rethrown, with any
     * tracer failure attached as suppressed.
     */
    public void sendRequest(ErrorCallback errorCallback, byte[] payload) {
        Tracing.begin();
        try {
            String str = "/" + (String) ((RequestHolder) this.target).request.path;
            if (payload != null) {
                ((RequestHolder) this.target).hasPayload = true;
                str = str + "?" + Encoding.encoder.encode(payload);
            }
            synchronized (((RequestHolder) this.target).transportState.lock) {
                RequestSender.send(((RequestHolder) this.target).transportState, errorCallback, str);
            }
        } catch (Throwable e) {
            try {
                Tracing.tracer.getClass();
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        }
        Tracing.tracer.getClass();
    }

    /**
     * Wraps the context in a ContextHolder built with kind 3.
     */
    public PushNotificationHandler(Context context) {
        this.type = 2;
        ContextHolder holder = new ContextHolder(context, 3);
        this.target = holder;
    }

    /**
     * Allocates the 4-byte scratch buffer that updateDigest reuses under its lock.
     */
    public PushNotificationHandler() {
        this.type = 28;
        this.target = ByteBuffer.allocate(4);
    }
}
