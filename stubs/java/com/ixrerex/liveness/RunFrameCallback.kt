// Stand-in for the verification SDK's frame pump of the liveness UX (the SDK's own code is not in
// the tree): hands each display frame's time to the UX until it is closed.
package com.ixrerex.liveness

import android.view.Choreographer

class RunFrameCallback(private val ux: LivenessUX) : Choreographer.FrameCallback, AutoCloseable {
    @Volatile
    private var closed = false

    override fun doFrame(frameTimeNanos: Long) {
        if (closed || ux.isClosed()) return
        ux.onVSync(frameTimeNanos / 1_000_000)
        Choreographer.getInstance().postFrameCallback(this)
    }

    override fun close() {
        closed = true
        Choreographer.getInstance().removeFrameCallback(this)
    }
}
