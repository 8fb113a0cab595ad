/*
 * Runs an OpenGL render loop on its own HandlerThread, which starts on construction with GL setup
 * queued. Frames arriving on the registered input SurfaceTexture are latched, their transform
 * copied, and drawn into the registered output Surface with the current render callback, unless a
 * failed shader enable is pending. Shader changes are posted to the same handler so they apply
 * between frames, and release tears down surfaces, GL state and the thread.
 */
package com.ixrerex.commons.camera.renderer

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.camera.renderer.graphics.DynamicRange
import com.ixrerex.commons.camera.renderer.graphics.SDR
import com.ixrerex.commons.camera.renderer.opengl.OpenGlRenderer
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider
import com.ixrerex.commons.camera.renderer.utils.DefaultOpenGLInterface
import com.ixrerex.commons.camera.renderer.utils.OpenGLInterface
import com.ixrerex.commons.log.Log
import com.ixrerex.core.ServiceLocator
import java.util.concurrent.ExecutorService
import ixrerex.core.GlProgram
import ixrerex.core.HandlerExecutor
import ixrerex.core.SamplerFormat

abstract class CameraRenderer : SurfaceTexture.OnFrameAvailableListener {
    /**
     * Last enable state recorded by applyShaderEnable; an equal request returns early.
     */
    @JvmField
    internal var shaderEnabled = false
    @JvmField
    protected var inputTexture: SurfaceTexture? = null
    @JvmField
    protected var outputSurface: Surface? = null
    @JvmField
    protected var shaderProvider: ShaderProvider? = null
    /**
     * Passed to each render call and replaced by every enableShader request, even one that leaves
     * the enable state unchanged.
     */
    @JvmField
    internal var renderCallback: Function1<GlProgram, Unit>? = null
    /**
     * Set when enabling the program threw; while true, frames are latched but not drawn, and only
     * a later disable request clears it.
     */
    private var enablePending = false
    /**
     * Set last in releaseInternal, even if teardown threw; stops frame handling and makes later
     * releases no-ops.
     */
    private var released = false

    private val renderThread = HandlerThread("CameraRenderer")
    private val glRenderer = OpenGlRenderer()
    private val transformMatrix = FloatArray(16)

    var frameSize = Size(1080, 1920) // default size in portrait orientation
    private val handler: Handler
    private val serialExecutor: HandlerExecutor

    /**
     * The thread must start before its looper exists; GL setup is queued here so it runs on the
     * render thread.
     */
    init {
        renderThread.start()
        handler = Handler(renderThread.looper)
        serialExecutor = HandlerExecutor(handler)
        serialExecutor.execute { initGlRenderer(this) }
    }

    val executor: ExecutorService
        get() = serialExecutor

    open val renderTransform: FloatArray
        get() = transformMatrix

    val isReleased: Boolean
        get() = released

    /**
     * Returns at once; the request is applied later on the render thread, in order with frames and
     * other posted work.
     */
    fun enableShader(
        enable: Boolean,
        enableCallback: Function1<GlProgram, Unit>?,
        renderCallback: Function1<GlProgram, Unit>?
    ) {
        synchronized(this) {
            handler.post { applyShaderEnable(this, renderCallback, enable, enableCallback) }
        }
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        try {
            check(RENDER_THREAD_NAME == Thread.currentThread().name) {}

            if (!released) {
                // updateTexImage must come first because getTransformMatrix reports the matrix of
                // the most recently latched image.
                surfaceTexture.updateTexImage()
                surfaceTexture.getTransformMatrix(transformMatrix)
                if (!enablePending) {
                    outputSurface?.let {
                        glRenderer.render(
                            surfaceTexture.timestamp,
                            renderTransform,
                            it,
                            renderCallback
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    val textureName: Int
        get() = glRenderer.textureName

    /**
     * The listener is bound to the render handler so callbacks pass onFrameAvailable's thread
     * check; any earlier input texture is released first.
     */
    fun registerInputSurface(surfaceTexture: SurfaceTexture) {
        try {
            check(RENDER_THREAD_NAME == Thread.currentThread().name) {}
            unregisterInputSurface()
            inputTexture = surfaceTexture
            surfaceTexture.setOnFrameAvailableListener(this, handler)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    fun registerOutputSurface(outputSurface: Surface) {
        try {
            check(RENDER_THREAD_NAME == Thread.currentThread().name) {}
            // Any earlier output is detached from the GL renderer before the new one is
            // registered.
            unregisterOutputSurface()
            this.outputSurface = outputSurface
            glRenderer.registerOutputSurface(outputSurface)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    fun release() {
        serialExecutor.execute { releaseInternal() }
    }

    /**
     * Surfaces and GL state are released on the render thread before it quits; quitSafely lets
     * already-due messages finish, then pending callbacks are dropped.
     */
    open fun releaseInternal() {
        if (released) {
            return
        }
        try {
            check(RENDER_THREAD_NAME == Thread.currentThread().name) {}
            unregisterInputSurface()
            unregisterOutputSurface()
            glRenderer.release()
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        renderThread.quitSafely()
        serialExecutor.shutdown()
        handler.removeCallbacksAndMessages(null)
        released = true
    }

    fun setShader(shaderProvider: ShaderProvider) {
        // Checked and stored on the calling thread; only the GL change is posted, so an equal
        // provider is never reapplied.
        if (this.shaderProvider == shaderProvider) return
        this.shaderProvider = shaderProvider
        handler.post { applyShader(this, shaderProvider) }
    }

    fun unregisterInputSurface() {
        inputTexture?.setOnFrameAvailableListener(null)
        inputTexture?.release()
        inputTexture = null
    }

    /**
     * Yields null when no output is registered and Unit otherwise, including after a logged
     * failure.
     */
    fun unregisterOutputSurface(): Unit? {
        return try {
            outputSurface?.let {
                glRenderer.unregisterOutputSurface(it)
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
            Unit
        }
    }

    companion object {
        protected val createDefaultInterface: OpenGLInterface
            get() = DefaultOpenGLInterface()

        /**
         * Installs the provider as the only shader, for SDR and the DEFAULT sampler format.
         */
        private fun applyShader(renderer: CameraRenderer, shaderProvider: ShaderProvider) {
            try {
                renderer.glRenderer.setShader(
                    DynamicRange.SDR,
                    mapOf(Pair(SamplerFormat.DEFAULT, shaderProvider))
                )
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }

        private fun initGlRenderer(renderer: CameraRenderer) {
            try {
                renderer.glRenderer.init(DynamicRange.SDR)
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }

        private fun applyShaderEnable(
            renderer: CameraRenderer,
            renderCallback: Function1<GlProgram, Unit>?,
            shaderEnable: Boolean,
            enableCallback: Function1<GlProgram, Unit>?
        ) {
            renderer.renderCallback = renderCallback
            // Example: after a failed enable (shaderEnabled true, pending true), another enable
            // request skips this, returns below and stays pending; a disable request clears
            // pending and proceeds to disable.
            if (renderer.enablePending && !shaderEnable) {
                renderer.enablePending = false
            }
            if (shaderEnable == renderer.shaderEnabled) {
                return
            }
            renderer.shaderEnabled = shaderEnable

            try {
                ServiceLocator.getServiceImplementation(
                    OpenGLInterface::class.java
                ) { createDefaultInterface }.onEnableShader()
                renderer.glRenderer.enableProgram(shaderEnable) {
                    configureRender(shaderEnable, renderer, enableCallback, it)
                }
            } catch (e: Exception) {
                Log.printStackTrace(e)
                renderer.enablePending = shaderEnable
            }
        }

        /**
         * Only enabling configures the program: fixed scale, intensity and radius, resolution from
         * frameSize (1080 by 1920 by default), then the caller's callback, which can override
         * them.
         */
        private fun configureRender(
            shaderEnable: Boolean,
            renderer: CameraRenderer,
            enableCallback: Function1<GlProgram, Unit>?,
            program: GlProgram
        ) {
            if (!shaderEnable) {
                return
            }
            program.setScaleFactor(2f)
            program.setResolution(
                renderer.frameSize.width.toFloat(),
                renderer.frameSize.height.toFloat()
            )
            program.setIntensity(1f)
            program.setRadius(3)
            enableCallback?.invoke(program)
        }

        private const val RENDER_THREAD_NAME = "CameraRenderer"
    }
}
