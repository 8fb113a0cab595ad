// Stand-in for the verification SDK's TensorFlow Lite classifier base (the SDK's own code is not
// in the tree): runs a model on a bitmap scaled to the model's input, as float RGB in 0..1. The
// vendor's models come from its CDN and can't be had; without a model or native library the
// interpreter stays null and the subclasses report nothing.
package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import android.graphics.RectF
import com.ixrerex.commons.log.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.Interpreter

abstract class Classifier(
    tfliteModel: ByteBuffer,
    numThreads: Int,
    private val inputImageSizeX: Int,
    private val inputImageSizeY: Int,
) {
    enum class ModelType { CORNER_DETECTION, CLASSIFICATION }

    enum class Device { CPU, GPU, NNAPI }

    /** One output value: its index as id, an optional place and the value. */
    data class Recognition(val id: String, val location: RectF?, val confidence: Float)

    protected var tflite: Interpreter? = try {
        Interpreter(tfliteModel, Interpreter.Options().setNumThreads(numThreads))
    } catch (e: Throwable) {
        Log.w("Classifier", "Model could not be loaded", e)
        null
    }

    protected val imgData: ByteBuffer =
        ByteBuffer.allocateDirect(4 * 3 * inputImageSizeX * inputImageSizeY).order(ByteOrder.nativeOrder())

    var isActive = tflite != null
        private set

    abstract val currentModelType: ModelType

    abstract fun runInference()

    /** Scales the bitmap to the model input and writes its pixels as RGB floats. */
    protected fun convertBitmapToByteBuffer(bitmap: Bitmap) {
        val scaled = if (bitmap.width == inputImageSizeX && bitmap.height == inputImageSizeY) bitmap
        else Bitmap.createScaledBitmap(bitmap, inputImageSizeX, inputImageSizeY, true)
        val pixels = IntArray(inputImageSizeX * inputImageSizeY)
        scaled.getPixels(pixels, 0, inputImageSizeX, 0, 0, inputImageSizeX, inputImageSizeY)
        imgData.rewind()
        for (p in pixels) {
            imgData.putFloat((p shr 16 and 0xFF) / 255f)
            imgData.putFloat((p shr 8 and 0xFF) / 255f)
            imgData.putFloat((p and 0xFF) / 255f)
        }
        if (scaled !== bitmap) scaled.recycle()
    }

    fun cancel() {
        isActive = false
    }

    fun close() {
        isActive = false
        tflite?.close()
        tflite = null
    }
}
