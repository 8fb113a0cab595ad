// Stand-in for the verification SDK's animation base (the SDK's own code is not in the tree): an
// animation of the views in a view store, reporting its steps to a lifecycle.
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle

abstract class AnimationBase<T>(val viewStore: T) {
    var lifecycle: AnimationLifecycle? = null

    abstract fun play()

    open fun cancel() {}
}
