// Stand-ins for the verification SDK's frame rate watch (the SDK's own code is not in the tree):
// counts processed frames per sampling window and reports the rate to its callback.
package com.ixrerex.core.performance

import android.os.SystemClock

interface FrameRateCallback {
    var frameRateCheck: FrameRateCheck?
    fun onFramesSampled(frames: Int)
}

/** The lowest acceptable frames per second and how many low windows are tolerated. */
class FrameRateCheck(val frameRateThreshold: Int, val violationLimit: Int) {
    var violations = 0
        private set

    /** Counts a window's rate; true once the low windows exceed the limit. */
    fun check(framesPerSecond: Int): Boolean {
        if (framesPerSecond < frameRateThreshold) violations++
        return violations > violationLimit
    }
}

class FrameRateObserver(private val callback: FrameRateCallback, private val samplingTimeMs: Long = 1000L) {
    private var frames = 0
    private var windowStart = 0L
    private var running = false

    fun start() {
        running = true
        frames = 0
        windowStart = SystemClock.elapsedRealtime()
    }

    fun stop() {
        running = false
    }

    fun doFrame() {
        if (!running) return
        frames++
        val now = SystemClock.elapsedRealtime()
        if (now - windowStart >= samplingTimeMs) {
            callback.onFramesSampled(frames)
            frames = 0
            windowStart = now
        }
    }
}
