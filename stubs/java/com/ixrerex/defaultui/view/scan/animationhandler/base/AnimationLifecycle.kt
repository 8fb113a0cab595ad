// Stand-in for the verification SDK's animation callbacks (the SDK's own code is not in the tree):
// every step is optional.
package com.ixrerex.defaultui.view.scan.animationhandler.base

interface AnimationLifecycle {
    fun onPrepare() {}
    fun onStart() {}
    fun onIntermediate(step: Int) {}
    fun onEnd() {}
}
