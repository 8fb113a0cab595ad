/*
 * Returns a HandlerExecutor bound to the calling thread's Looper, cached in a thread-local so
 * later calls on that thread reuse it; a thread without a Looper gets null and an error log.
 */
package com.ixrerex.commons.camera.renderer.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledExecutorService
import ixrerex.core.HandlerExecutor
import com.ixrerex.commons.log.Log

fun HandlerScheduledExecutorService.Companion.currentThreadExecutor(): ScheduledExecutorService? {
    var handlerExecutor = HandlerExecutor.threadLocalExecutor.get()
    if (handlerExecutor == null) {
        val looper = Looper.myLooper()
        if (looper != null) {
            handlerExecutor = HandlerExecutor(Handler(looper))
            HandlerExecutor.threadLocalExecutor.set(handlerExecutor)
        } else {
            Log.e("Current thread has no looper!")
            handlerExecutor = null
        }
    }
    return handlerExecutor
}
