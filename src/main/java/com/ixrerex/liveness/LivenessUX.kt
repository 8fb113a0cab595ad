package com.ixrerex.liveness

import android.os.SystemClock
import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A liveness UX handler backed by a native instance.
 */
class LivenessUX private constructor(private val ptr: Long) : AutoCloseable {
    /**
     * Callback on [LivenessUX.run]
     */
    interface RunHandler {
        /**
         * Called when the run finishes, with the [Exception] it stopped with, or null on success.
         */
        fun onFinishRun(exception: Exception?)
    }

    /**
     * Receives the events of the native liveness instance.
     */
    interface EventHandler {
        /**
         * Called with the view of a received event.
         */
        fun onReceiveEvent(event: DaClient2.EventView)

        /**
         * Called with a pointer to a native event that needs to be forwarded.
         */
        fun onReceiveEventForForwarding(nativeEvent: Long)
    }

    internal external fun onVSync(timestampMillis: Long)

    private external fun onBeforeFrame(timestampMillis: Long)

    /**
     * Must be called by display update callback. Must be called once before drawing for every frame.
     *
     * @param timestamp A timestamp of frame grabbing, in nanoseconds.
     * @param realtime If true, the [timestamp] is based on [android.os.SystemClock.elapsedRealtime]. If false, it is based on [android.os.SystemClock.uptimeMillis].
     */
    fun onBeforeFrame(timestamp: Long, realtime: Boolean) {
        // Converts nanoseconds to milliseconds, e.g. 2_500_000_000 ns becomes 2500 ms.
        val ts = timestamp / 1000000L
        // The native side gets uptime-based milliseconds. Subtracting the time spent in deep sleep
        // maps a realtime stamp onto uptime, e.g. elapsed 10000, uptime 7000, ts 9990 gives 6990.
        onBeforeFrame(
            if (realtime) {
                // convert from elapsed realtime to uptime
                ts - (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())
            } else {
                ts
            }
        )
    }

    /**
     * Must be called once before drawing for every frame.
     */
    @JvmOverloads
    fun onBeforeFrame() {
        onBeforeFrame(-1)
    }

    /**
     * Must be called after drawing for every frame.
     */
    external fun onAfterFrame()

    /**
     * Passes a forwarded native event to the native instance.
     */
    external fun onReceiveNativeEvent(nativeEvent: Long)

    /**
     * Sets the handler that receives the events.
     */
    external fun setEventHandler(eventHandler: EventHandler?)

    /**
     * Confirms a color change to the native instance.
     */
    external fun confirmColorChange()

    external fun run(handler: RunHandler)

    /**
     * A zero pointer marks the instance as closed.
     */
    fun isClosed(): Boolean {
        return ptr == 0L
    }

    /**
     * @see[run]
     */
    suspend fun run() {
        // Choreographer.getInstance() belongs to the calling thread, which needs a Looper.
        // Switching to Main ties the frame callbacks to the UI thread.
        withContext(Dispatchers.Main) {
            val frameCallback = RunFrameCallback(this@LivenessUX)
            // The frame callback is posted before the native run starts. use closes it once the
            // run finishes or throws.
            Choreographer.getInstance().postFrameCallback(frameCallback)

            (frameCallback as AutoCloseable).use { _ ->
                suspendCoroutine<Unit> { continuation ->
                    this@LivenessUX.run(object : RunHandler {
                        // suspendCoroutine ignores coroutine cancellation, so the suspension ends
                        // only when this is called. The continuation may be resumed once only, and
                        // a second call would throw IllegalStateException.
                        override fun onFinishRun(e: Exception?) {
                            if (e == null) {
                                continuation.resume(Unit)
                            } else {
                                continuation.resumeWithException(e)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Interrupts an active run.
     */
    external fun cancel()

    /**
     * Frees the underlying native resources.
     */
    external override fun close()

    companion object {
        @JvmStatic
        external fun create(configurations: PremiumLivenessConfigurations): LivenessUX?

        @JvmStatic
        external fun create(configurations: StandardLivenessConfigurations): LivenessUX?

        @JvmStatic
        private external fun loadType()

        // Runs once when the companion is initialised, before any create call.
        init {
            loadType()
        }
    }

}
