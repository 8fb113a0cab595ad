// Stand-ins for internals of the verification SDK's CameraX layer (the SDK's own code is not in
// the tree): the roles that the camera manager's parts play, and the shader effect they bind.
package ixrerex.camerax

import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.RggbChannelVector
import androidx.camera.core.CameraEffect
import com.ixrerex.commons.log.Log

/** Obtains the process camera provider. */
interface CameraProviderInitializer

/** Holds the lifecycle owner that use cases are bound to. */
interface LifecycleProvider

/** Holds the preview views. */
interface PreviewHolderContract

/** Applies capture settings to a bound camera. */
interface CameraSettingsHandler

/** Holds the shader effect of the current binding. */
interface EffectHandler

class CameraEffectHandler : EffectHandler {
    @JvmField
    var wrapper: CameraEffectWrapper? = null
}

/** A preview effect that runs camera frames through the shader renderer. */
class CameraEffectWrapper private constructor(@JvmField val shaderEffect: SurfaceRelay) :
    CameraEffect(PREVIEW, shaderEffect.executor, shaderEffect, { Log.printStackTrace(it) }) {
    constructor() : this(SurfaceRelay())
}

/** Copies of camera2 colour values, so later results can't change a stored one. */
object CameraParamConverter {
    @JvmStatic
    fun copy(transform: ColorSpaceTransform): ColorSpaceTransform {
        val elements = IntArray(18)
        transform.copyElements(elements, 0)
        return ColorSpaceTransform(elements)
    }

    @JvmStatic
    fun copy(vector: RggbChannelVector): RggbChannelVector =
        RggbChannelVector(vector.red, vector.greenEven, vector.greenOdd, vector.blue)
}
