// Stand-ins for parts of the verification SDK's camera renderer (the SDK's own code is not in the
// tree): the texture-view renderer and the output surface base.
package ixrerex.core

import android.graphics.SurfaceTexture
import com.ixrerex.commons.camera.renderer.CameraRenderer

/** Renders a TextureView's camera input through the shader; the input is a texture it creates. */
class ShaderCameraRenderer : CameraRenderer() {
    fun createSurfaceTexture(width: Int, height: Int): SurfaceTexture =
        SurfaceTexture(textureName).also {
            it.setDefaultBufferSize(width, height)
            registerInputSurface(it)
        }
}

/** An output target of the renderer. */
abstract class SurfaceBase

