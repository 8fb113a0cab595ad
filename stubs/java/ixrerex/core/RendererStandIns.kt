// Stand-ins for internals of the verification SDK's camera renderer (the SDK's own code is not in
// the tree): executors, dynamic ranges, sampler formats and GL helpers, only the members this
// project's files call.
package ixrerex.core

import android.opengl.GLES20
import android.os.Handler
import android.os.SystemClock
import com.ixrerex.commons.camera.renderer.opengl.ShaderProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs each task at once on the calling thread. */
class DirectExecutorImpl : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        var instance: Executor? = null
    }
}

/** A scheduled executor whose tasks run on one Handler's looper. */
class HandlerExecutor(private val handler: Handler) : AbstractExecutorService(), ScheduledExecutorService {
    @Volatile
    private var shut = false

    override fun execute(command: Runnable) {
        if (shut || !handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
        schedule(Callable<Any?> { command.run(); null }, delay, unit)

    override fun <V : Any?> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> {
        val delayMs = unit.toMillis(delay)
        @Suppress("UNCHECKED_CAST")
        val future = HandlerScheduledFuture(handler, System.currentTimeMillis() + delayMs, callable as Callable<Any>)
        if (shut || !handler.postAtTime(future, SystemClock.uptimeMillis() + delayMs)) {
            throw RejectedExecutionException("$handler is shutting down")
        }
        @Suppress("UNCHECKED_CAST")
        return future as ScheduledFuture<V>
    }

    override fun scheduleAtFixedRate(command: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): ScheduledFuture<*> =
        throw UnsupportedOperationException("periodic tasks are not supported")

    override fun scheduleWithFixedDelay(command: Runnable, initialDelay: Long, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
        throw UnsupportedOperationException("periodic tasks are not supported")

    override fun shutdown() {
        shut = true
    }

    override fun shutdownNow(): MutableList<Runnable> {
        shut = true
        return mutableListOf()
    }

    override fun isShutdown() = shut

    override fun isTerminated() = shut

    override fun awaitTermination(timeout: Long, unit: TimeUnit) = shut

    companion object {
        /** One executor per looper thread. */
        @JvmField
        val threadLocalExecutor: ThreadLocal<HandlerExecutor> = HandlerThreadLocal()
    }
}

/** The main thread's executor, made once. */
object HandlerHolder {
    @JvmField
    var mainThreadExecutor: HandlerExecutor? = null
}

/** A dynamic range: its encoding and bit depth. */
data class DynamicRange2(val encoding: Int, val bitDepth: Int) {
    val isHdr: Boolean
        get() = encoding != ENCODING_UNSPECIFIED && encoding != ENCODING_SDR

    companion object {
        const val ENCODING_UNSPECIFIED = 0
        const val ENCODING_SDR = 1
        @JvmField val UNSPECIFIED = DynamicRange2(ENCODING_UNSPECIFIED, 0)
        @JvmField val SDR = DynamicRange2(ENCODING_SDR, 8)
        @JvmField val HDR_UNSPECIFIED_10_BIT = DynamicRange2(2, 10)
        @JvmField val HLG_10_BIT = DynamicRange2(3, 10)
        @JvmField val HDR10_10_BIT = DynamicRange2(4, 10)
        @JvmField val HDR10_PLUS_10_BIT = DynamicRange2(5, 10)
        @JvmField val DOLBY_VISION_8_BIT = DynamicRange2(6, 8)
        @JvmField val DOLBY_VISION_10_BIT = DynamicRange2(6, 10)
    }
}

/** How a shader samples its input texture. */
enum class SamplerFormat { UNKNOWN, DEFAULT, YUV }

/** Versions of the GL stack. */
interface DeviceInfoBuilder {
    var glVersion: String
    var glslVersion: String
}

class DefaultDeviceInfoBuilder : DeviceInfoBuilder {
    override var glVersion = ""
    override var glslVersion = ""
}

/** GL helpers shared by the programs, and the default sampler shaders. */
object ShaderProviders {
    /** A full-screen quad as a triangle strip. */
    @JvmField
    val vertexBuffer: FloatBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        .apply { put(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)); position(0) }

    @JvmField val DEFAULT_SAMPLER: ShaderProvider = OesShaderProvider()
    @JvmField val RGB_SAMPLER: ShaderProvider = Essl3OesShaderProvider()
    @JvmField val YUV_SAMPLER: ShaderProvider = YuvShaderProvider()

    @JvmStatic
    fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        checkGlError("glCreateShader type=$type")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw IllegalStateException("Could not compile shader: $log")
        }
        return shader
    }

    @JvmStatic
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) throw IllegalStateException("$op: GL error 0x${Integer.toHexString(error)}")
    }

    @JvmStatic
    fun checkLocation(location: Int, label: String) {
        if (location < 0) throw IllegalStateException("Unable to locate '$label' in program")
    }
}
