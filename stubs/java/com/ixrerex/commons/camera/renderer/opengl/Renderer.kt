// Stand-ins for the verification SDK's OpenGL camera renderer (the SDK's own code is not in the
// tree). A renderer is not rebuilt here: OpenGlRenderer keeps the calls the project's renderer
// makes and draws nothing; ShaderProvider is the shader source interface the project implements.
package com.ixrerex.commons.camera.renderer.opengl

import android.view.Surface
import ixrerex.core.DynamicRange2
import ixrerex.core.GlProgram
import ixrerex.core.SamplerFormat

/** Supplies the fragment shader source for a sampler and a texture coordinate name. */
interface ShaderProvider {
    fun createFragmentShader(samplerVarName: String, fragCoordsVarName: String): String? = null
}

class OpenGlRenderer {
    private var outputs = mutableSetOf<Surface>()
    private var shaders: Map<SamplerFormat, ShaderProvider> = emptyMap()
    var initialized = false
        private set

    /** The input texture's GL name; 0 until a GL context exists. */
    val textureName: Int = 0

    fun init(dynamicRange: DynamicRange2) {
        initialized = true
    }

    fun setShader(dynamicRange: DynamicRange2, shaders: Map<SamplerFormat, ShaderProvider>) {
        this.shaders = shaders
    }

    fun registerOutputSurface(surface: Surface) {
        outputs.add(surface)
    }

    fun unregisterOutputSurface(surface: Surface) {
        outputs.remove(surface)
    }

    fun enableProgram(enable: Boolean, onProgram: (GlProgram) -> Unit) {}

    fun render(timestampNs: Long, transform: FloatArray, surface: Surface, callback: ((GlProgram) -> Unit)?) {}

    fun release() {
        outputs.clear()
        initialized = false
    }
}
