/*
 * Contract for an animation handler: set up with a container view and an Int-to-Int customization
 * map, then get or play animations looked up by class, and cancel or destroy them.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.base

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.animations.AnimationBase

interface AnimationInterface {
    fun init(containerView: View, customization: Map<Int, Int>)

    /**
     * Each default lifecycle is a fresh object that overrides nothing, so callers may leave it
     * out.
     */
    fun <T: AnimationBase<*>> getAnimation(clazz: Class<T>, animationLifecycle: AnimationLifecycle = object : AnimationLifecycle {}): T

    fun <T: AnimationBase<*>> playAnimation(clazz: Class<T>, animationLifecycle: AnimationLifecycle = object : AnimationLifecycle {}, configure: ((T.() -> Unit)?) = null)

    fun cancelCurrentAnimations()

    fun destroy()
}
