/*
 * One class implements many unrelated callback interfaces, and its single field, target, holds
 * whatever object the current use needs. Each method casts target to the type it expects, so an
 * instance works only with the methods that match what it was given. With the int constructor, 28
 * builds a RecyclingPool and any other value builds a CompositeInfoSource; the Object constructor
 * stores its argument directly. The methods fall into four groups: forwarding analytics events
 * into an Rx emitter, Crashlytics breadcrumbs and report sending, building keysets with unique
 * random key ids, and writing protobuf fields.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceAdapter implements SuspendSource, FlowableOnSubscribe, FinishCallback, OnApplyWindowInsetsListener, AnalyticsListener, BreadcrumbSource, SuccessContinuation, EventReceiver, ThumbnailLookup, EventLogger, ValueLookup, ItemsListener {
    public static final BasicInfoFactory defaultFactory = new BasicInfoFactory(1);
    /**
     * Projection used by queryThumbnail: only the _data column of each matching row.
     */
    public static final String[] dataColumns = {"_data"};
    /**
     * Set by a constructor, by subscribe or by registerBreadcrumbHandler. Its runtime type decides
     * which methods can run without a ClassCastException.
     */
    public Object target;

    public ServiceAdapter(int i) {
        switch (i) {
            case 28:
                this.target = new RecyclingPool(500L);
                return;
            default:
                MessageInfoSource infoSource;
                try {
                    // Looks the factory up by name, so the descriptor-based factory is used when
                    // it is on the classpath. Any failure, including its absence, falls back to
                    // defaultFactory.
                    infoSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception unused) {
                    infoSource = defaultFactory;
                }
                CompositeInfoSource compositeSource = new CompositeInfoSource();
                MessageInfoSource[] sources = new MessageInfoSource[2];
                // BasicInfoFactory.primary goes first and the source found above goes second.
                sources[0] = BasicInfoFactory.primary;
                sources[1] = infoSource;
                compositeSource.sources = sources;
                Charset charset = ProtoCharsets.charset;
                this.target = compositeSource;
                return;
        }
    }

    public ServiceAdapter(Object obj) {
        this.target = obj;
    }

    public ServiceAdapter() {
    }

    /**
     * Builds {"name": str, "parameters": {...}} with one entry per bundle key, using the values
     * Bundle.get returns. For example, {a=1} with "login" gives name login and parameters {"a":1}.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void onEventReceived(int i, Bundle bundle) {
        // Only event id 2 is forwarded: the bundle's "events" string goes to the emitter that
        // subscribe stored in target.
        if (i != 2) {
            return;
        }
        FlowableEmitter flowableEmitter = (FlowableEmitter) this.target;
        flowableEmitter.onNext(bundle.getString("events"));
    }

    @Override
    public Object collect(SuspendContinuation continuation) {
        return CollectKt.collectWith(new MappingCollector(((FlowHolder) this.target).flow, 0), continuation);
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public void subscribe(FlowableEmitter flowableEmitter) {
        EnumEntriesFactory.logDebug("Subscribing to analytics events.");
        AnalyticsSubscription subscription = (AnalyticsSubscription) this.target;
        AnalyticsBridge bridge = subscription.bridge;
        ServiceAdapter serviceAdapter = new ServiceAdapter();
        serviceAdapter.target = flowableEmitter;
        subscription.listenerHandle = bridge.registerListener("fiam", serviceAdapter);
    }

    @Override
    public void logBreadcrumb(Bundle bundle, String str) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String str2 = "$A$:" + toEventJson(bundle, str);
                CrashController controller = handler.controller;
                long currentTimeMillis = System.currentTimeMillis() - controller.startTime;
                controller.workers.common.submit(new BreadcrumbTask(controller, currentTimeMillis, str2));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Copies the bottom, left and right system insets onto the panel and updates its padding.
        // The top inset is not used, and the insets are returned unchanged.
        InsetsPanel panel = (InsetsPanel) this.target;
        panel.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
        panel.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
        panel.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
        panel.updatePadding();
        return windowInsetsCompat;
    }

    @Override
    public void onFinish() {
        // An impression is reported only when a message is still current and callbacks are
        // attached.
        InAppDisplay display = ((ImpressionTimer) this.target).display;
        InAppMessage currentMessage = display.currentMessage;
        if (currentMessage != null && display.callbacks != null) {
            FiamLog.debug("Impression timer onFinish for: ".concat((String) currentMessage.campaign.campaignName));
            ((DisplayCallbacks) display.callbacks).impressionDetected();
        }
    }

    @Override
    public void onItemsReceived(List list) {
        ((ResourceManager) this.target).handleItems(list);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        SettingsContinuation continuation = (SettingsContinuation) this.target;
        CrashReportCore crashReportCore = continuation.core;
        Task[] taskArr = new Task[2];
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        taskArr[0] = CrashReportCore.sendPendingReports(crashReportCore);
        taskArr[1] = crashReportCore.reportSender.sendReports(null, crashReportCore.executors.common);
        return Tasks.whenAll(taskArr);
    }

    @Override
    public void logAdImpression(Bundle bundle) {
        ((AnalyticsBridge) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // kind = 1 equals MediaStore.Images.Thumbnails.MINI_KIND. The image id is taken from the
        // last path segment of uri, so uri must end with that id.
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Both locks are on this and are reentrant, so the id check in createKey and the append to the
     * keyset happen under one lock. This keeps two threads from taking the same id. copyOnWrite
     * must come before each change to the builder's instance.
     */
    public void addKey(KeyTemplateSpec template) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry keyCopy;
            synchronized (this) {
                keyCopy = createKey(KeyDataFactory.newKeyData(template), template.outputPrefix());
            }
            KeysetBuilder keysetBuilder = (KeysetBuilder) this.target;
            keysetBuilder.copyOnWrite();
            KeysetData.addKey((KeysetData) keysetBuilder.instance, keyCopy);
        }
    }

    public RectMeasurer withNegatedDelay(RectMeasurer rectMeasurer) {
        if (rectMeasurer instanceof StaticMeasurer) {
            return rectMeasurer;
        }
        // A StaticMeasurer is returned unchanged; any other measurer is wrapped with the negated
        // delay, so a delay of 200 becomes an offset of -200.
        return new OffsetMeasurer(-((DelaySource) this.target).delay(), rectMeasurer);
    }

    @Override
    public Object lookupValue(String str) {
        // Passes null as the default, so a missing key gives whatever ValueStore.get returns for
        // that default.
        return ((ValueStore) this.target).get(str, null);
    }

    /**
     * Requires target to be a non-null KeysetParams. It builds three base providers with modes 0,
     * 2 and 1, then four combined providers over them with modes 3, 2, 0 and 1. All are wrapped in
     * CachingProvider except the direct one.
     */
    public EventPersister createProviders() {
        KeysetParams params = (KeysetParams) this.target;
        if (params != null) {
            EventPersister persister = new EventPersister(0);
            persister.primaryProvider = CachingProvider.wrap(new ParamsProvider(params, 0));
            ValueProvider secondary = CachingProvider.wrap(new ParamsProvider(params, 2));
            persister.secondaryProvider = secondary;
            ParamsProvider direct = new ParamsProvider(params, 1);
            persister.directProvider = direct;
            ValueProvider primary = (ValueProvider) persister.primaryProvider;
            persister.mergedProvider = CachingProvider.wrap(new CombinedProvider(primary, secondary, direct, 3));
            // The later combined providers read the base providers back from persister's fields,
            // so those fields must be set before this point.
            ValueProvider primaryForJoined = (ValueProvider) persister.primaryProvider;
            ValueProvider secondaryForJoined = (ValueProvider) persister.secondaryProvider;
            ParamsProvider directForJoined = (ParamsProvider) persister.directProvider;
            persister.joinedProvider = CachingProvider.wrap(new CombinedProvider(primaryForJoined, secondaryForJoined, directForJoined, 2));
            ValueProvider primaryForCombined = (ValueProvider) persister.primaryProvider;
            ValueProvider secondaryForCombined = (ValueProvider) persister.secondaryProvider;
            ParamsProvider directForCombined = (ParamsProvider) persister.directProvider;
            persister.combinedProvider = CachingProvider.wrap(new CombinedProvider(primaryForCombined, secondaryForCombined, directForCombined, 0));
            ValueProvider primaryForComposite = (ValueProvider) persister.primaryProvider;
            ValueProvider secondaryForComposite = (ValueProvider) persister.secondaryProvider;
            ParamsProvider directForComposite = (ParamsProvider) persister.directProvider;
            persister.compositeProvider = CachingProvider.wrap(new CombinedProvider(primaryForComposite, secondaryForComposite, directForComposite, 1));
            return persister;
        }
        // The error message is the canonical class name followed by " must be set".
        StringBuilder sb = new StringBuilder();
        sb.append(KeysetParams.class.getCanonicalName());
        sb.append(" must be set");
        throw new IllegalStateException(sb.toString());
    }

    public void notifyAdsFetchFinished() {
        SignalTracker tracker = ((AdsParamsFetcher) this.target).tracker;
        // Releases the GAID fetch wait lock before recording the onAdsParamsFetchFinished signal
        // on the same tracker.
        tracker.unlock(WaitLock.GAID_FETCH_WAIT_LOCK);
        tracker.record("onAdsParamsFetchFinished");
    }

    public KeyEntry createKey(KeyMaterial keyMaterial, PrefixType prefixType) throws GeneralSecurityException {
        synchronized (this) {
            // Keeps drawing random ids until one is not already in the keyset. The prefix check
            // runs only after this search.
            int keyId = KeyIds.randomId();
            while (true) {
                if (!hasKeyId(keyId)) {
                    break;
                }
                keyId = KeyIds.randomId();
            }
            if (prefixType == PrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            MessageBuilder builder = KeyEntry.newBuilder();
            // Each setter is preceded by copyOnWrite so the builder's instance can be changed
            // safely. The key is also marked enabled.
            builder.copyOnWrite();
            KeyEntry.setKeyData((KeyEntry) builder.instance, keyMaterial);
            builder.copyOnWrite();
            KeyEntry.setKeyId((KeyEntry) builder.instance, keyId);
            builder.copyOnWrite();
            KeyEntry.setEnabled((KeyEntry) builder.instance);
            builder.copyOnWrite();
            KeyEntry.setPrefixType((KeyEntry) builder.instance, prefixType);
            return (KeyEntry) builder.build();
        }
    }

    public synchronized KeysetParams buildParams() {
        // Builds the keyset held in target and converts it to KeysetParams while holding the lock.
        return KeysetParams.from((KeysetData) ((KeysetBuilder) this.target).build());
    }

    public boolean hasKeyId(int i) {
        synchronized (this) {
            // Scans the current keys in order and returns true at the first entry with id i; an
            // empty keyset gives false.
            Iterator it = Collections.unmodifiableList(((KeysetData) ((KeysetBuilder) this.target).instance).keys()).iterator();
            do {
                if (it.hasNext()) {
                } else {
                    return false;
                }
            } while (((KeyEntry) it.next()).keyId() != i);
            return true;
        }
    }

    public void writeBytesField(int i, ByteSequence byteSequence) {
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire type 2 is length-delimited: the tag, then the byte count as a varint, then the
        // bytes. For example, field 1 with 3 bytes writes tag 0x0A, length 3 and the bytes. The
        // cast means only an ArrayByteSequence is accepted.
        output.writeTag(i, 2);
        output.writeVarint32(byteSequence.size());
        ArrayByteSequence arraySequence = (ArrayByteSequence) byteSequence;
        output.writeRawBytes(arraySequence.bytes, arraySequence.offset(), arraySequence.size());
    }

    public void writeGroup(int i, Object obj, ProtoSchema schema) {
        ProtoOutput output = (ProtoOutput) this.target;
        BaseMessage message = (BaseMessage) obj;
        // Wire types 3 and 4 are protobuf start-group and end-group. The nested message sits
        // between two tags with the same field number and has no length prefix.
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public void writeMessage(int i, Object obj, ProtoSchema schema) {
        ProtoOutput output = (ProtoOutput) this.target;
        BaseMessage message = (BaseMessage) obj;
        output.writeTag(i, 2);
        // The size computed from schema must match what writeTo writes, or readers will misparse
        // the fields that follow.
        output.writeVarint32(message.serializedSize(schema));
        schema.writeTo(message, output.writer);
    }
}
