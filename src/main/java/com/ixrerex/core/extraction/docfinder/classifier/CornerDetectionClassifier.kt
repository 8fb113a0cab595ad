/*
 * Runs a TensorFlow Lite model on a bitmap and turns its eight output floats into eight
 * recognitions titled "0" to "7". recognizeImage fills the base class input buffer from the
 * bitmap, times runInference, then reads the cornerScores array that the interpreter wrote into.
 * The log format reads the eight values as x,y pairs for top-left, top-right, bottom-right and
 * bottom-left. recognizeImage is synchronized because cornerScores and the input buffer are reused
 * on every call.
 */
package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import com.ixrerex.commons.log.Log
import java.nio.ByteBuffer
import java.util.Locale

class CornerDetectionClassifier
constructor(
    tfliteModel: ByteBuffer,
    numThreads: Int,
    inputImageSizeX: Int = IMAGE_SIZE_X,
    inputImageSizeY: Int = IMAGE_SIZE_Y
) : Classifier(tfliteModel, numThreads, inputImageSizeX, inputImageSizeY) {

    companion object {
        const val IMAGE_SIZE_X = 224
        const val IMAGE_SIZE_Y = 224

        private const val LOG_TAG = "CornerDetectionClassifier"

        val cornerIndexRange = 0..7
    }

    override val currentModelType: ModelType = ModelType.CORNER_DETECTION

    // Shape [1][8] matches one batch of eight outputs; the same array is overwritten on each run.
    private val cornerScores = arrayOf(FloatArray(8))

    @Synchronized
    fun recognizeImage(bitmap: Bitmap): List<Recognition> {

        val recognitions: MutableList<Recognition> = ArrayList()
        // An inactive classifier returns an empty list without touching the model.
        if (!isActive) {
            return recognitions
        }

        convertBitmapToByteBuffer(bitmap)
        val startTime = System.currentTimeMillis()
        runInference()
        Log.v(
            LOG_TAG,
            "Running inference took " + (System.currentTimeMillis() - startTime) + "ms"
        )

        for (cornerIndex in cornerIndexRange) {
            recognitions.add(
                Recognition(
                    "" + cornerIndex,
                    null,
                    cornerScores[0][cornerIndex]
                )
            )
        }
        return recognitions
    }

    override fun runInference() {
        try {
            // With no interpreter nothing runs, and cornerScores keeps its earlier values.
            tflite?.run(imgData, cornerScores)
            Log.v(
                LOG_TAG, String.format(
                    Locale.US,
                    "TL(%f, %f), TR(%f, %f), BR(%f, %f), BL(%f, %f)",
                    cornerScores[0][0],
                    cornerScores[0][1],
                    cornerScores[0][2],
                    cornerScores[0][3],
                    cornerScores[0][4],
                    cornerScores[0][5],
                    cornerScores[0][6],
                    cornerScores[0][7]
                )
            )
        } catch (e: IllegalArgumentException) {
            // The error is only logged, so recognizeImage still returns eight entries built from
            // whatever cornerScores held before, zeros on the first call.
            Log.w(LOG_TAG, "Error on running inference", e)
        }
    }
}
