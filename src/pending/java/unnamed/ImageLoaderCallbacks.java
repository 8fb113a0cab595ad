/*
 * Links an image loader, held weakly, to system component callbacks and network state.
 * registerNetworkObserver creates a connectivity observer once and records its online flag.
 * onTrimMemory passes memory pressure on to the loader's strong and weak caches, and onLowMemory
 * routes through it. Whenever any callback finds the loader collected, it calls shutdown. shutdown
 * acts only on its first call: it unregisters the component callbacks when a context is set, stops
 * the observer and clears the reference. Every entry point is synchronized on the instance, so
 * these state changes never interleave.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import coil.util.SystemCallbacks$Companion;

import java.lang.ref.WeakReference;

/**
 * Implements memory trimming and network observing for the {@link ImageLoaderImpl}.
 */
public final class ImageLoaderCallbacks implements ComponentCallbacks2 {

    /**
     * Weak, so this object does not keep the loader reachable; a null get() means the loader is
     * gone.
     */
    public final WeakReference<ImageLoaderImpl> imageLoaderRef;
    public Context context;
    public ConnectivityObserver networkObserver;
    public boolean isOnline;
    public boolean isShutdown;

    static {
        new SystemCallbacks$Companion(null);
    }

    public ImageLoaderCallbacks(ImageLoaderImpl imageLoader) {
        this.imageLoaderRef = new WeakReference<>(imageLoader);
        // Treated as online until an observer reports otherwise.
        this.isOnline = true;
    }

    /**
     * Creates the network observer once; an inactive one is used when observing is off,
     * not permitted or fails to start.
     */
    public final synchronized void registerNetworkObserver() {
        ImageLoaderImpl imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            shutdown();
            return;
        }

        // Only the first call creates an observer; later calls keep it and do not refresh
        // isOnline.
        if (networkObserver == null) {
            ConnectivityObserver observer;
            if (imageLoader.options.networkObserverEnabled) {
                Context loaderContext = imageLoader.context;
                ConnectivityManager connectivityManager =
                        ContextCompat.getSystemService(loaderContext, ConnectivityManager.class);
                // 0 is PackageManager.PERMISSION_GRANTED; without a manager or the network-state
                // permission, an inactive observer is used.
                if (connectivityManager != null
                        && ContextCompat.checkSelfPermission(loaderContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        observer = new ConnectivityNetworkObserver(connectivityManager, this);
                    } catch (Exception e) {
                        observer = new InactiveObserver(12);
                    }
                } else {
                    observer = new InactiveObserver(12);
                }
            } else {
                observer = new InactiveObserver(12);
            }
            networkObserver = observer;
            isOnline = observer.isOnline();
        }
    }

    /**
     * Remove callbacks.
     */
    public final synchronized void shutdown() {
        // shutdown can be reached from several callbacks, and this flag turns every call after the
        // first into a no-op.
        if (isShutdown) {
            return;
        }
        isShutdown = true;

        Context context = this.context;
        if (context != null) context.unregisterComponentCallbacks(this);
        ConnectivityObserver networkObserver = this.networkObserver;
        if (networkObserver != null) networkObserver.shutdown();

        // After clearing, get() returns null, so any later callback calls shutdown again, which
        // returns at once.
        imageLoaderRef.clear();
    }

    // Component Callbacks

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        ImageLoaderImpl imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        ImageLoaderImpl imageLoader = this.imageLoaderRef.get();
        if (imageLoader != null) {
            // A null cache value means there is nothing to trim.
            CombinedMemoryCache memoryCache = (CombinedMemoryCache) imageLoader.memoryCache.getValue();
            if (memoryCache == null) {
                return;
            }

            // The strong cache is trimmed at every level; the weak cache only under the condition
            // below.
            memoryCache.strongCache.trimMemory(level);
            WeakCacheStore weakCache = memoryCache.weakCache;
            synchronized (weakCache) {
                // From RUNNING_LOW upwards the weak cache is cleaned, except for UI_HIDDEN.
                if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
                    weakCache.cleanUp();
                }
            }
        } else {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // TRIM_MEMORY_COMPLETE is above RUNNING_LOW and is not UI_HIDDEN, so low memory trims the
        // strong cache and also cleans the weak one.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }
}
