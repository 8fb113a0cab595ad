/*
 * Gives each thread a HandlerExecutor for its own Looper: the main thread shares one executor
 * cached in HandlerHolder, a thread with another Looper gets a new one, and a thread without a
 * Looper gets null.
 */
package ixrerex.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerThreadLocal extends ThreadLocal<HandlerExecutor> {
    @Override
    public HandlerExecutor initialValue() {
        HandlerExecutor handlerExecutor = null;
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            handlerExecutor = HandlerHolder.mainThreadExecutor;
            if (handlerExecutor == null) {
                synchronized (HandlerHolder.class) {
                    handlerExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                    HandlerHolder.mainThreadExecutor = handlerExecutor;
                }
            }
            return handlerExecutor;
        }
        // ThreadLocal keeps the first result per thread, so each looper thread reuses the executor
        // made here.
        if (Looper.myLooper() != null) {
            Looper looper = Objects.requireNonNull(Looper.myLooper());
            handlerExecutor = new HandlerExecutor(new Handler(looper));
        }
        return handlerExecutor;
    }
}
