// Stand-ins for the verification SDK's GL hook (the SDK's own code is not in the tree): called
// before a shader is switched on; the default does nothing.
package com.ixrerex.commons.camera.renderer.utils

interface OpenGLInterface {
    fun onEnableShader()
}

class DefaultOpenGLInterface : OpenGLInterface {
    override fun onEnableShader() {}
}
