/*
 * Implements many unrelated single-method interfaces in one class. Where a method needs it
 * (createComponent and toString), kind selects the behaviour, and there are shared instances for
 * kinds 1 to 5 and 29. Two extra constructors handle special cases: one inspects a TLS session and
 * logs when the peer certificate is missing, and one accepts only an empty set. Static helpers
 * build a retry backoff policy and lazily create one ImageLoader, shared through a volatile field
 * and locked on kindOne. The rest are small adapters for byte arrays, streams, ciphers, reflective
 * method lookups, media sources, component registration and a JSON response that can start in-app
 * polling.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.ProxySelector;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenericDispatcher implements MessageInfoSource, ExecutorResource, Loader, ArrayCopier, ComponentFactory, SuccessContinuation, LogSink, CipherFactory, BufferTranscoder, MediaSourceSetter, ByteConverter, RandomIntReader, ProviderSource, IntValueWriter, StreamFactory, TypeCheck, RegistrarProcessor, Continuation {
    /**
     * Read only by createComponent, which treats 26 specially, and by toString, which treats 3
     * specially; every other method ignores it.
     */
    public final int kind;

    /**
     * Written only under the kindOne lock and read without locking; volatile makes the fully built
     * loader visible to other threads.
     */
    public static volatile ImageLoader sharedInstance;

    public static final GenericDispatcher kindOne = new GenericDispatcher(1);
    public static final GenericDispatcher kindTwo = new GenericDispatcher(2);
    public static final GenericDispatcher kindThree = new GenericDispatcher(3);
    public static final GenericDispatcher kindFour = new GenericDispatcher(4);
    public static final GenericDispatcher kindFive = new GenericDispatcher(5);

    public static final GenericDispatcher kindTwentyNine = new GenericDispatcher(29);

    public GenericDispatcher(int kind) {
        this.kind = kind;
    }

    public GenericDispatcher(SSLSession sSLSession) {
        this.kind = 27;

        sSLSession.getCipherSuite();
        Certificate[] localCertificates = sSLSession.getLocalCertificates();
        if (localCertificates != null) {
            Certificate localCertificate = localCertificates[0];
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
            // authenticated; that case is logged at FINE with the peer host, and construction
            // still completes.
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate peerCertificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            Logger logger = ChannelzLogging.logger;
            Level level = Level.FINE;
            String message = StringConcat.concat("Peer cert not available for peerHost=", sSLSession.getPeerHost());
            ChannelzLogging.logger.logp(level, "io.grpc.InternalChannelz$Tls", "<init>", message, e);
        }
    }

    public GenericDispatcher(Set set) {
        kind = 0;

        new HashMap();
        new HashMap();
        // Any element makes the loop throw on its first pass, so construction completes only for
        // an empty set.
        Iterator it = set.iterator();
        while (it.hasNext()) {
            throw MessageKind.unexpected(it);
        }
    }

    public static BackoffPolicy newBackoffPolicy() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        // Durations are in nanoseconds: 120,000,000,000 ns is a 120 s cap, and 1,000,000,000 ns
        // below is a 1 s starting delay; each call creates its own Random.
        policy.maxBackoffNanos = 120000000000L;
        policy.multiplier = 1.6;
        policy.jitter = 0.2;
        policy.initialBackoffNanos = 1000000000L;
        return policy;
    }

    // Lazily creates the shared image loader, using double-checked locking on kindOne.
    public static final ImageLoader getImageLoader(Context context) {
        // A single volatile read on the fast path; once the loader exists, no lock is taken.
        ImageLoader instance = sharedInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (kindOne) {
            // The field is read again under the lock because another thread may have built the
            // loader while this one waited.
            instance = sharedInstance;
            if (instance == null) {
                context.getApplicationContext();
                // The builder receives the context as it was passed in; the assignment publishes
                // the loader before the lock is released.
                return sharedInstance = new ImageLoaderBuilder(context).build();
            }
        }
        return instance;
    }

    /**
     * Fails with ClassCastException unless the object is an ExecutorService; shutdown lets already
     * submitted tasks finish but accepts no new ones.
     */
    @Override
    public void shutdownExecutor(Object executor) {
        ((ExecutorService) (Executor) executor).shutdown();
    }

    @Override
    public Class inputStreamType() {
        return InputStream.class;
    }

    @Override
    public byte[] toByteArray(Object obj) {
        // A plain cast, so the caller gets the same array object back.
        return (byte[]) obj;
    }

    @Override
    public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // Returns i2 bytes starting at index i, so copyFrom({9,8,7,6}, 1, 2) gives {8,7}; a
        // negative i2 or a range past the end throws.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public Object create() {
        // Each call creates a new cached pool whose thread factory is given the name pattern
        // grpc-okhttp-%d; shutdownExecutor can stop it.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
    }

    @Override
    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentDescriptor componentDescriptor : (List<ComponentDescriptor>) componentRegistrar.getComponents()) {
            String str = componentDescriptor.name;
            // Descriptors without a name are added unchanged. Named ones are rebuilt with every
            // field copied except the slot between type and publishedInterfaces, which receives a
            // MultiplexCallback holding the name and the original descriptor. The registrar's
            // order is kept.
            if (str != null) {
                MultiplexCallback c = new MultiplexCallback(4, str, componentDescriptor);
                componentDescriptor = new ComponentDescriptor(
                        str,
                        componentDescriptor.providedInterfaces,
                        componentDescriptor.dependencies,
                        componentDescriptor.flags, 
                        componentDescriptor.type,
                        c, 
                        componentDescriptor.publishedInterfaces);
            }
            arrayList.add(componentDescriptor);
        }
        return arrayList;
    }

    @Override
    public Object getCipher(String a, Provider provider) {
        try {
            // With a null provider, the lookup uses Cipher.getInstance without a provider, which
            // searches the registered providers in preference order.
            if (provider == null) {
                return Cipher.getInstance(a);
            }
            return Cipher.getInstance(a, provider);
        } catch (Throwable th) {
            // Checked lookup errors such as NoSuchAlgorithmException are rethrown unchanged
            // without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object wrapInputStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    public HashMap getGetterMethods(Object obj) {
        Class<?> cls = obj.getClass();
        HashMap hashMap = new HashMap();
        // On a cache miss, MethodCache.populate fills a new getter map and also receives a new map
        // in the method-sets position.
        Map map = (Map) MethodCache.getters.get(cls);
        if (map == null) {
            map = new HashMap();
            MethodCache.populate(cls, map, new HashMap());
        }
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each cached Method is bound to obj, so the result is built per object while the
                // cached map is per class; an empty map gives an empty result.
                BoundGetter getter = new BoundGetter((Method) entry.getValue(), (Object) obj);
                hashMap.put(entry.getKey(), getter);
            }
        }
        return hashMap;
    }

    @Override
    public Object get() {
        return ProxySelector.getDefault();
    }

    @Override
    public Object createComponent(EventPersister c) {
        switch (this.kind) {
            case 26:
                RegistrarDependency dependency = (RegistrarDependency) c.get(RegistrarDependency.class);
                return new RegisteredService();
            default:
                CoreDependency coreDependency = (CoreDependency) c.get(CoreDependency.class);
                return new CoreService(0);
        }
    }

    @Override
    public Object nextRandomInt(IntSource source, FieldDescriptor descriptor) {
        // getClass() only rejects a null descriptor; the returned value is boxed from
        // source.nextInt().
        descriptor.getClass();
        return source.nextInt();
    }

    public HashMap getMethodSets(Object obj) {
        Class<?> cls = obj.getClass();
        HashMap hashMap = new HashMap();
        // Mirrors getGetterMethods, except that MethodCache.methodSets is consulted and populate
        // receives the new map in its third position.
        Map map = (Map) MethodCache.methodSets.get(cls);
        if (map == null) {
            map = new HashMap();
            MethodCache.populate(cls, new HashMap(), map);
        }
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each Method in a set becomes a BoundMethod bound to obj, giving one new HashSet
                // per key.
                HashSet hashSet = new HashSet();
                Iterator it = ((Set) entry.getValue()).iterator();
                while (it.hasNext()) {
                    BoundMethod boundMethod = new BoundMethod((Method) it.next(), (Object) obj);
                    hashSet.add(boundMethod);
                }
                hashMap.put(entry.getKey(), hashSet);
            }
        }
        return hashMap;
    }

    @Override
    public void logAt(int level, String message) {
        // level is ignored. A null message becomes empty, which is not valid JSON, so the
        // JSONObject constructor throws and the method ends after the debug log.
        if (message == null) {
            message = "";
        }
        Log2.debug("Update user response", message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // A Looper is prepared for the calling thread when it has none yet.
            if (Looper.myLooper() == null) {
                Looper.myLooper();
                Looper.prepare();
            }
            // Looper preparation happens before this test, so a response without polling still
            // leaves the thread with a Looper. Polling starts only when inapp_auto_poll is present
            // and true; getBoolean also accepts the strings "true" and "false".
            if (!jsonObject.has("inapp_auto_poll") || !jsonObject.getBoolean("inapp_auto_poll")) {
                return;
            }

            WeakReference<Context> weakReference = PushInboxManager.instance.contextRef;
            // The context is held weakly and may already be cleared; in that case polling is not
            // started and only a debug line is logged.
            Context context = weakReference.get();
            if (context != null) {
                IntervalScheduler scheduler = IntervalScheduler.getInstance();
                // The running flag stops a second response from starting another loop. The handler
                // is bound to the main Looper, the first tick runs at once on the calling thread,
                // and then the scheduler is registered with the lifecycle monitor.
                if (!scheduler.running) {
                    scheduler.handler = new Handler(Looper.getMainLooper());
                    scheduler.tick.run();
                    scheduler.running = true;
                    ActivityLifecycleMonitor.getInstance().register(scheduler);
                }
            } else {
                Log2.debug("eg3", "failed to start inapp poll, context null");
            }
        } catch (JSONException e) {

        }
    }

    @Override
    public StreamLoader createStream(LoaderRegistry factory) {
        // The registry supplies the Uri-to-InputStream loader, which is wrapped in a
        // UriStreamLoader with 0.
        return new UriStreamLoader(factory.build(Uri.class, InputStream.class), 0);
    }

    @Override
    public void logAtWithThrowable(int level, String str, Throwable th) {
        // level and th are ignored; only the message, or nothing when it is null, follows the
        // fixed prefix.
        Log2.debug("Update user response", "Failed to retrieve device config" + (str == null ? "" : str));
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ParcelFileDescriptor; the extractor reads from its file descriptor, and
        // setDataSource can throw IOException.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public HeldResource toHeapBuffer(HeldResource resource, TranscodeOptions options) {
        byte[] bArr;
        // asReadOnlyBuffer gives a view with its own position, so reading from it never moves the
        // decoder's buffer.
        ByteBuffer asReadOnlyBuffer = ((AnimatedDrawable) resource.get()).state.loader.decoder.buffer.asReadOnlyBuffer();
        AtomicReference atomicReference = BufferUtil.tempStorage;
        ArraySlice slice = (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) ? new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit()) : null;
        // The copy path takes every byte from index 0 up to the limit, whatever the current
        // position, so a limit of 1024 yields a 1024-byte array; position is called through Buffer
        // so that it binds to the base-class method rather than to the ByteBuffer override in
        // newer JDKs.
        if (slice == null || slice.offset != 0 || slice.limit != ((byte[]) slice.data).length) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
        } else {
            bArr = asReadOnlyBuffer.array();
        }
        return new ResourceHolder(bArr);
    }

    @Override
    public void applyIntValue(IntSink writer, FieldDescriptor descriptor, Object obj) {
        // intValue narrows the number: a Long of 4294967301 becomes 5, and a Double of 3.9 becomes
        // 3.
        int value = ((Number) obj).intValue();
        // The getClass() calls reject a null writer or descriptor before anything is written.
        writer.getClass();
        descriptor.getClass();
        writer.writeInt(value);
    }

    /**
     * Any SizedItem is accepted; null throws NullPointerException, and any other type throws
     * ClassCastException.
     */
    @Override
    public boolean supports(Object obj) {
        ((SizedItem) obj).getClass();
        return true;
    }

    /**
     * Every SizedItem reports a size of 5; obj is only cast and null-checked.
     */
    @Override
    public int getSize(Object obj) {
        ((SizedItem) obj).getClass();
        return 5;
    }

    @Override
    public Object wrapBytes(byte[] bArr) {
        return bArr;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public Task then(Object obj) {
        // Ignores its input and always returns a completed Task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Only kind 3 has a fixed name; every other kind falls back to Object.toString.
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isMessageType(Class cls) {
        // Accepts lu5 and any subclass of it.
        return lu5.class.isAssignableFrom(cls);
    }

    @Override
    public RawMessageInfo getMessageInfo(Class cls) {
        // Classes outside lu5 go to Check.fail. Exceptions from the reflective lookup go to
        // NullFailure.fail with the cause, and null is returned if either call returns.
        if (lu5.class.isAssignableFrom(cls)) {
            try {
                return (RawMessageInfo) lu5.i(cls.asSubclass(lu5.class)).d(3, null);
            } catch (Exception e) {
                NullFailure.fail("Unable to get message info for " + cls.getName(), e);
                return null;
            }
        }
        Check.fail("Unsupported message type: " + cls.getName());
        return null;
    }

    @Override
    public Object then(Task task) {
        return EventPersister.resultOf(task);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
