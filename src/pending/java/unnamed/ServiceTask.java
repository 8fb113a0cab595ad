/*
 * Gathers many small strategy implementations into one class, chosen per instance by the integer
 * kind passed to the constructor. create, readValue and writeValue branch on kind: kind 15 builds
 * a single-thread scheduled executor and every other kind a SHA-256 hasher; kind 5 converts k55
 * constants by their string and every other kind converts booleans. Static helpers compute tab
 * indicator bounds, merge maps, build a default config and register location updates. Location
 * state lives in static fields shared by all instances: startLocationUpdates creates the fused
 * client lazily, and refreshLocation reads lastLocation through it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;

import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver;
import ie.nordavex.extremepush.location.GeoLocationService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class ServiceTask implements ke0, d6, Loader, m00, qc1, cx3, ua1, cy3, LogSink, ze1, StreamFactory, uo4, ProviderDelegate, vi0, Continuation {
    /**
     * Kind 5 makes readValue and writeValue handle k55 constants; enumKind has kind 29 and so
     * takes their boolean branch.
     */
    public static final ServiceTask booleanKind = new ServiceTask(5);

    public static final ServiceTask bufferKind = new ServiceTask(1);

    public static final ServiceTask configKind = new ServiceTask(3);

    public static final ServiceTask digestKind = new ServiceTask(2);
    public static final ServiceTask enumKind = new ServiceTask(29);
    /**
     * Stays null until startLocationUpdates gets past the permission check, so an earlier
     * refreshLocation(true) throws inside its try and falls back to lastLocation.
     */
    public static FusedLocationProviderClient locationClient;
    public static Location lastLocation;
    /**
     * Reset to 0 each time startLocationUpdates finds location permission granted.
     */
    public static int retryCount;
    public static ServiceTask sharedInstance;
    public static final ServiceTask signatureKind = new ServiceTask(4);

    public final int kind;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    /**
     * If tabLayout.Q is false and the view is a d94, the box hugs the tab's content and not the
     * whole tab. Example: a tab spanning x 100 to 300 with content 40 wide gives centre 200 and
     * horizontal edges 180 to 220. Content narrower than vp4.a(context, 24) is widened to that
     * value, and the integer halving can drop one pixel on odd sizes.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.Q && (view instanceof d94)) {
            d94 tabView = (d94) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int tabMinWidth = (int) vp4.a(tabView.getContext(), 24);
            if (contentWidth < tabMinWidth) {
                contentWidth = tabMinWidth;
            }
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            // This is the vertical midpoint of the tab, not a padding value.
            int combinedVerticalPadding = (tabView.getBottom() + tabView.getTop()) / 2;

            return new RectF(
                    centerX - (contentWidth / 2),
                    combinedVerticalPadding - (contentHeight / 2),
                    centerX + (contentWidth / 2),
                    combinedVerticalPadding + (contentHeight / 2)
            );
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * path2 is not used; the returned config always carries a time one hour (3600000 ms) after now
     * together with fixed parameters.
     */
    public static yw3 createDefaultConfig(Path2 path2) {
        hj1 hj1 = new hj1(8, 4);
        hy0 hy0 = new hy0(true, false, false);
        long currentTime = System.currentTimeMillis() + 3600000;
        return new yw3(currentTime, hj1, hy0, 10.0, 1.2, 60);
    }

    public static ServiceTask getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ServiceTask(9);
        }
        return sharedInstance;
    }

    /**
     * The fetch triggered by refresh completes asynchronously, so the call returns whatever
     * lastLocation holds at that moment, not the newly requested location.
     */
    public static Location refreshLocation(boolean refresh) {
        Location location;
        try {
            if (refresh) {
                FusedLocationProviderClient client = locationClient;
                BufferSizeSource listener = new BufferSizeSource(9);
                client.getLastLocation().addOnSuccessListener(listener);
            }
            location = lastLocation;
        }
        catch (Exception e) {
            Log2.debug("", "Location runtime permission revoked?");
            Log2.error("", e.getMessage());
            location = lastLocation;
        }

        return location;
    }

    // Merges the second map into a mutable copy of the first one.
    public static final bv5 mergeMaps(Object target, Object source) {
        // An empty source returns target itself; otherwise, when flag a is false, the map returned
        // by merged.a() is used before e() is called and the entries are copied in.
        bv5 merged = (bv5) target;
        AbstractMap sourceMap = (bv5) source;
        if (sourceMap.isEmpty())
            return merged;

        if (!merged.a)
            merged = merged.a();

        merged.e();
        if (!sourceMap.isEmpty()) {
            merged.putAll(sourceMap);
        }

        return merged;
    }

    @Override
    public Object createService() {
        return new v95("IntegrityService");
    }

    @Override
    public Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public byte[] copyFrom(byte[] src, int pos, int byteLength) {
        // Copies byteLength bytes from index pos; pos 2 and length 3 give src[2..4]. An end beyond
        // src is padded with zeros, and a pos beyond src.length throws.
        return Arrays.copyOfRange(src, pos, byteLength + pos);
    }

    @Override
    public Object create() {
        Object obj;

        switch (kind) {
            case 15:
                ScheduledExecutorService scheduledExecutorService =
                        Executors.newScheduledThreadPool(1, ms1.e(""));

                try {
                    // Called by reflection so that cancelled tasks leave the queue; when the
                    // method is missing, the executor is kept without that setting.
                    scheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(
                            scheduledExecutorService,
                            true
                    );
                }
                catch (NoSuchMethodException e) {
                }
                catch (RuntimeException e) {
                    throw e;
                }
                catch (Exception e) {
                    DispatchingCallback.throwRuntimeWrapping(e);
                    return null;
                }

                // The wrapper hides the pool's configuration methods from callers; shutdownService
                // later shuts it down.
                obj = Executors.unconfigurableScheduledExecutorService(scheduledExecutorService);
                break;
            default:
                try {
                    // Every kind other than 15 ends here, with each call getting a new hasher over
                    // a new SHA-256 digest.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    obj = new MessageDigestHasher(messageDigest);
                } catch (NoSuchAlgorithmException e) {
                    DispatchingCallback.throwRuntimeWrapping(e);
                    obj = null;
                }
                break;
        }

        return obj;
    }

    @Override
    public yw3 createConfigFromJson(Path2 path2, JSONObject jSONObject) {
        // The JSON object is ignored and the fixed default config is returned.
        return createDefaultConfig(path2);
    }

    @Override
    public Object getSignatureInstance(String algorithm, Provider provider) {
        try {
            // A null provider uses the default provider lookup; any failure, including
            // NoSuchAlgorithmException, is rethrown unchecked through sneakyThrow.
            if (provider == null) {
                return Signature.getInstance(algorithm);
            }
            return Signature.getInstance(algorithm, provider);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    @Override
    public Object createRequestHandler(EventPersister eventPersister) {
        // The three dependencies are taken from eventPersister by class and passed to the new
        // handler in this order.
        return new tf6(
                (wg6) eventPersister.get(wg6.class),
                (StateHolder3) eventPersister.get(StateHolder3.class),
                (zs2) eventPersister.get(zs2.class)
        );
    }

    @Override
    public Object readValue(y92 reader, dt0 config) {
        switch (this.kind) {
            case 5:
                // getClass() on a null value throws NullPointerException, so these calls require
                // config and the string to be non-null.
                config.getClass();
                String string = reader.nextString();
                string.getClass();
                k55.b.getClass();
                // Linear search over k55.e for the constant whose a field equals the read text;
                // text with no match gives UNKNOWN__ rather than an error.
                for (Object entry : k55.e) {
                    k55 enumConstant = (k55) entry;
                    if (enumConstant.a.equals(string)) {
                        return enumConstant;
                    }
                }
                return k55.UNKNOWN__;
            default:
                config.getClass();
                return reader.nextBoolean();
        }
    }

    public void checkMainThread(sb1 bus) {
        Looper currentLooper = Looper.myLooper();
        // A thread with no Looper has myLooper() null, so it fails this check as well.
        if (currentLooper != Looper.getMainLooper()) {
            throw new IllegalStateException("Event bus " + bus + " accessed from non-main thread " + Looper.myLooper());
        }
    }

    @Override
    public void logAt(int level, String msg) {
        // The level is ignored and every message is logged with the same success prefix;
        // logAtWithThrowable likewise drops its throwable.
        StringBuilderHelper.log("request succeeded ", msg, "LogResponseHandler");
    }

    @Override
    public pt2 createStream(gv2 configuration) {
        pt2 dataStream;
        // The stream is built on the loader that configuration returns for Uri to
        // AssetFileDescriptor.
        dataStream = new t54(configuration.a(Uri.class, AssetFileDescriptor.class), 0);
        return dataStream;
    }

    @Override
    public void logAtWithThrowable(int level, String msg, Throwable throwable) {
        StringBuilderHelper.log("request failed ", msg, "LogResponseHandler");
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object sourceObject) throws IOException {
        // sourceObject must be a ByteBuffer; any other type fails with ClassCastException before
        // the extractor is touched.
        mediaExtractor.setDataSource(new to4((ByteBuffer) sourceObject));
    }

    @Override
    public Instant2 getDefaultSerializer() {
        return AppVersions.instance.getDefaultSerializer();
    }

    @Override
    public void writeValue(FormatMarker formatMarker, dt0 config, Object object) {
        switch (this.kind) {
            case 5:
                k55 enumValue = (k55) object;
                formatMarker.getClass();
                config.getClass();
                enumValue.getClass();
                // Writes the same a string that readValue matches, so a written constant reads
                // back as itself.
                formatMarker.writeString(enumValue.a);
                return;
            default:
                boolean bool = (Boolean) object;
                formatMarker.getClass();
                config.getClass();
                formatMarker.writeBoolean(bool);
                return;
        }
    }

    /**
     * Units differ per argument: the permission retry waits active seconds, the active interval is
     * active minutes and the passive interval is passive seconds. Example: active 5 retries after
     * 5000 ms, polls every 300000 ms and allows updates every 150000 ms.
     */
    public void startLocationUpdates(GeoLocationService geoLocationService, long active, float smallestDisplacement, long passive) {
        PushInboxManager.contextRef = new WeakReference(geoLocationService.getApplicationContext());
        if (!LocationPermission.hasLocationPermission(geoLocationService)) {
            // Without permission nothing is registered; we0 receives this call's arguments and is
            // posted to run after the delay.
            new Handler().postDelayed(new we0(this, geoLocationService, active, smallestDisplacement, passive), active * 1000L);
            return;
        }

        retryCount = 0;

        try {
            LocationRequest activeRequest = LocationRequest.create();
            // 104 is the low-power priority; the passive request below uses 102, balanced power
            // and accuracy.
            activeRequest.setPriority(104);
            activeRequest.setInterval(60000 * active);
            activeRequest.setFastestInterval(60000 * active / 2);
            activeRequest.setSmallestDisplacement(smallestDisplacement);
            Intent intent = new Intent(geoLocationService, GeoLocationBroadcastReceiver.class);
            intent.setAction("location_check");
            // The two broadcasts share request code 0 but carry different actions, so the system
            // keeps them as separate PendingIntents.
            PendingIntent broadcast = PendingIntent.getBroadcast(geoLocationService, 0, intent, 167772160);
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(geoLocationService);
            }
            // A failure here is only logged, and the passive registration below is still
            // attempted.
            locationClient.requestLocationUpdates(activeRequest, broadcast);
        }
        catch (Exception e) {
            Log2.debug("", "Location runtime permission revoked?");
            Log2.error("", e.getMessage());
        }

        // A stored true value for this preference skips passive updates, as does a passive value
        // of zero or less.
        if (PreferenceUtils.getBoolean(geoLocationService, "", false)) {
            return;
        }

        if (passive <= 0) {
            return;
        }

        try {
            LocationRequest passiveRequest = LocationRequest.create();
            passiveRequest.setPriority(102);
            passiveRequest.setInterval(1000 * passive);
            Intent intent = new Intent(geoLocationService, GeoLocationBroadcastReceiver.class);
            intent.setAction("location_update");
            PendingIntent broadcast = PendingIntent.getBroadcast(geoLocationService, 0, intent, 167772160);
            Log2.debug("", "Google API Connected - setLocationCheckRate");
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(geoLocationService);
            }
            locationClient.requestLocationUpdates(passiveRequest, broadcast);
        }
        catch (Exception e) {
            Log2.debug("", "Location runtime permission revoked?");
            Log2.error("", e.getMessage());
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object sourceObject) {
        mediaMetadataRetriever.setDataSource(new to4((ByteBuffer) sourceObject));
    }

    @Override
    public Object then(Task task) {
        // The continuation result is whatever EventPersister.resultOf returns for the finished
        // task.
        return EventPersister.resultOf(task);
    }

    public void drawTabIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // Either view may be null, and a null view yields an empty rectangle at the origin.
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);

        int left = (int) tabBounds.left;
        int right = (int) tabBounds2.left;
        // hd.c receives both tabs' left edges and f, and then both right edges; the drawable's
        // existing top and bottom are kept.
        int leftX = hd.c(left, right, f);

        int right2 = (int) tabBounds.right;
        int right3 = (int) tabBounds2.right;
        int rightX = hd.c(right2, right3, f);

        drawable.setBounds(leftX, drawable.getBounds().top, rightX, drawable.getBounds().bottom);
    }

    @Override
    public void shutdownService(Object service) {
        ((ScheduledExecutorService) service).shutdown();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions pass through without a
        // declaration; the RuntimeException return type lets callers write throw sneakyThrow(e) as
        // a terminating statement.
        throw (T) thrown;
    }
}
