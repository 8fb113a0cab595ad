/*
 * Runs a multi-head TensorFlow Lite classifier and reports, for each head with a label file in the
 * model metadata, its best label, that label's score and whether the score beats a per-head
 * threshold. The init block matches output tensors to signature output names, loads the label
 * files and a JSON threshold file from the model's associated files, and allocates one
 * [1][labelCount] buffer per head in classificationResultMap. recognizeMultiHeadOutput fills the
 * input buffer, runs inference into those buffers, then builds one entry per head. Buffer i
 * receives output tensor i and is read back as the i-th key of labelsMap, whose insertion order
 * follows output tensor order.
 */
package com.ixrerex.core.extraction.docfinder.classifier

import android.graphics.Bitmap
import com.ixrerex.commons.log.Log
import java.nio.ByteBuffer
import org.json.JSONObject
import org.tensorflow.lite.support.metadata.MetadataExtractor

class DocumentClassifier
constructor(
    tfliteModel: ByteBuffer,
    numThreads: Int,
    inputImageSizeX: Int = IMAGE_SIZE_X,
    inputImageSizeY: Int = IMAGE_SIZE_Y
) : Classifier(tfliteModel, numThreads, inputImageSizeX, inputImageSizeY) {

    companion object {
        const val IMAGE_SIZE_X = 224
        const val IMAGE_SIZE_Y = 224

        private const val LOG_TAG = "DocumentClassifier"

        /**
         * Returned when a head has no buffer, which makes its highest value 0 and its label "-".
         */
        private val CONFIDENCE_VALUE_FALLBACK = floatArrayOf()

        const val KEY_SIDE = "classifier"
        const val KEY_COUNTRY = "country"
        const val KEY_TYPE = "idtype"
    }

    override val currentModelType: ModelType = ModelType.CLASSIFICATION

    // map of relationship between data index and model output
    private var classificationResultMap: MutableMap<Int, Any> = mutableMapOf()

    // Label arrays keyed by signature output name; the keys also name the heads in the results.
    private val labelsMap: MutableMap<String, Array<String>> = mutableMapOf()
    // Per-head thresholds read from the "sdk" object of the threshold file.
    private val thresholdMap: MutableMap<String, Float> = mutableMapOf()


    init {
        // Pairs each "serving_default" output name with its tensor, so output tensors can be
        // matched back to names by tensor name.
        val signatureOutputNames = tflite?.getSignatureOutputs("serving_default") ?: emptyArray()
        val signatureToOutputTensorMap = signatureOutputNames
            .zip(signatureOutputNames.map { tflite?.getOutputTensorFromSignature(it, "serving_default") })

        val outputTensors = (0 until (tflite?.outputTensorCount ?: 0))
            .mapTo(mutableListOf()) {
                tflite?.getOutputTensor(it)
            }

        // we need to get the outputs for each output tensor the model has
        val metaDataMap = outputTensors
            .mapNotNull {
                // An output tensor whose name matches no signature tensor is dropped here.
                val outputName = signatureToOutputTensorMap.find { pair ->
                    pair.second?.name() == it?.name()
                }?.first

                if (outputName != null) {
                    outputName
                } else {
                    null
                }
            }


        val extractor = MetadataExtractor(tfliteModel)

        if (extractor.hasMetadata()) {
            metaDataMap.forEach { outputName ->

                val outputLabel = extractor.associatedFileNames
                    .find {
                        // Takes the first associated file whose name contains the output name,
                        // case-sensitively, e.g. "country" would match "country_labels.txt".
                        it.contains(outputName, false)
                    }.
                    let { filename ->
                        if (filename != null && filename.isNotEmpty()) {
                            // Splitting on runs of CR and LF, after trimming, yields no empty
                            // labels, e.g. "P\r\nV\n" gives ["P", "V"].
                            Regex("[\r\n]+").split(
                                extractor.getAssociatedFile(filename).readBytes()
                                    .toString(Charsets.UTF_8)
                                    .trim()
                            ).toTypedArray()
                        } else {
                            null
                        }
                    }

                if (outputLabel != null) {
                    labelsMap[outputName] = outputLabel
                }
            }

            // required to extract threshold values
            val outputThreshold = extractor.associatedFileNames
                .find {
                    // The threshold file is the first associated file whose name contains
                    // "threshold".
                    it.contains("threshold", false)
                }
                .let { filename ->
                    if (filename != null && filename.isNotEmpty()) {
                        extractor.getAssociatedFile(filename).readBytes()
                            .toString(Charsets.UTF_8)
                    } else {
                        ""
                    }
                }.let {
                    JSONObject(it)
                }

            outputThreshold.get("sdk").let {
                // A non-object "sdk" value is replaced by an empty object.
                val sdkObject: JSONObject = if (it is JSONObject) {
                    it
                } else {
                    JSONObject()
                }

                labelsMap.keys.forEach { modelType ->
                    val sdkKey = "${modelType}_op_threshold"
                    thresholdMap[modelType] = (sdkObject.get(sdkKey) as Double?)?.toFloat() ?: 0F
                }
            }
        } else {
            Log.d(LOG_TAG, "Extractor doesn't have metadata")
        }

        // One buffer per labelled head, indexed 0..n-1 in labelsMap order; heads with 4 and 195
        // labels get buffers of 4 and 195 floats.
        val labelSize = labelsMap.values.toTypedArray()
        labelSize.indices.forEach { index ->
            classificationResultMap[index] = arrayOf(FloatArray(labelSize[index].size))
        }
    }


    // Picks the first index whose score equals the maximum, so ties go to the lowest index; yields
    // "-" when the head has no buffer.
    private fun getHighestConfidenceLabelFor(type: String): String {
        val outputMapFor = getOutputMapFor(type)
        val labelData = outputMapFor.indexOfFirst {
            it == getHighestConfidenceValueFor(type)
        }

        return if (labelData >= 0) {
            labelsMap[type]?.get(labelData) ?: "-"
        } else {
            "-"
        }
    }

    // Linear scan for the maximum, e.g. [0.1, 0.7, 0.2] gives 0.7; an empty buffer gives 0.
    private fun getHighestConfidenceValueFor(type: String): Float {
        val outputMapFor = getOutputMapFor(type)

        return if (outputMapFor.isNotEmpty()) {
            var max = outputMapFor[0]
            for (i in 1 until outputMapFor.size) {
                max = kotlin.math.max(max, outputMapFor[i])
            }
            max
        } else {
            0F
        }
    }

    private fun getOutputMapFor(type: String): FloatArray {
        // The head's position among labelsMap keys selects its buffer index.
        val model = labelsMap.keys.indexOf(type)
        if (model < 0) return CONFIDENCE_VALUE_FALLBACK
        if (classificationResultMap.size <= model) return CONFIDENCE_VALUE_FALLBACK

        // If the stored value is not a float-array array, the empty fallback is used.
        val arr = classificationResultMap[model] as? Array<FloatArray>
        return (arr?.let { it.firstOrNull() } as FloatArray?) ?: CONFIDENCE_VALUE_FALLBACK
    }

    private fun getResultEntries(): List<DocumentClassifierResult.Entry> {
        val result: MutableList<DocumentClassifierResult.Entry> =
            ArrayList(labelsMap.size)

        labelsMap.forEach { (type, _) ->
            result.add(
                DocumentClassifierResult.Entry(
                    type,
                    getHighestConfidenceLabelFor(type),
                    getHighestConfidenceValueFor(type),
                    isConfidenceValueAboveThresholdFor(type)
                )
            )
        }

        return result
    }

    private fun isConfidenceValueAboveThresholdFor(type: String): Boolean {
        val confidenceValue = getHighestConfidenceValueFor(type)
        // Strictly greater; with no stored threshold the limit is 0, so any positive score passes.
        return confidenceValue > (thresholdMap[type] ?: 0F)
    }

    // Results come from buffers shared across calls, so they always reflect the latest run.
    fun recognizeMultiHeadOutput(bitmap: Bitmap): DocumentClassifierResult {
        convertBitmapToByteBuffer(bitmap)

        val startTime = System.currentTimeMillis()
        runInference()
        Log.v(
            LOG_TAG,
            "Running inference took " + (System.currentTimeMillis() - startTime) + "ms"
        )
        return DocumentClassifierResult(getResultEntries())
    }

    override fun runInference() {
        try {
            // Single input; the interpreter writes each output into classificationResultMap under
            // its output index.
            val inputArray = arrayOf(imgData)
            tflite?.runForMultipleInputsOutputs(inputArray, classificationResultMap)
            labelsMap.forEach { (type, _) ->
                Log.w(
                    LOG_TAG,
                    "$type: ${getHighestConfidenceLabelFor(type)}; conf: ${getHighestConfidenceValueFor(type)}"
                )
            }
        } catch (e: IllegalArgumentException) {
            // Only logged, so the entries built afterwards read the buffers left by the previous
            // run, zeros on the first.
            Log.w(LOG_TAG, "Error on running inference", e)
        }
    }
}
