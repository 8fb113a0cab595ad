/*
 * Classifies a document bitmap and publishes a classified-document update through the client when
 * the result is confident. run scales the bitmap, passes it to use with a MultiHeadContinuation,
 * then logs and reports every non-null result. It publishes only when both type and country are
 * above threshold. It also needs either a passport, or a confident front side while the client's
 * configured part is "FRONT". A null result ends the run after a warning.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.scale
import com.ixrerex.commons.utils.use
import com.ixrerex.core.data.document.ClassifiedDocument
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResult
import com.ixrerex.core.extraction.docfinder.classifier.fromClassifiedType
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.sdk.document.IxrerexDocumentType

/**
 * Represents a coroutine calling classification of the document represented by a [Bitmap]
 *
 * @property client [DocFinderClient] instance
 * @property bitmap [Bitmap] representing bounds of the document
 */
internal class ClassificationCoroutine(
    private val client: DocFinderClient,
    private val bitmap: Bitmap,
) {
    suspend fun run() {
        Log.d("DocFinderClient", "Running document classification")

        // Any input size is brought to a fixed 224 by 224 before classification.
        val scaledBitmap = bitmap.scale(
            Size(224, 224),
            false
        )

        val result: DocumentClassifierResult? = scaledBitmap.use(MultiHeadContinuation(client))

        if (result == null) {
            Log.w("DocFinderClient", "Something went wrong on classification of the document")
            return
        }

        client.logClassificationsDebugInfo(result)
        client.reportDocumentClassification(result)

        if (result.type.aboveThreshold && result.country.aboveThreshold) {
            // A type label with no mapped document type ends the run silently.
            val documentType = IxrerexDocumentType.fromClassifiedType(result.type.label) ?: return
            // The side label is matched case-insensitively, so "front" also counts.
            val isFrontSide = result.side.label.equals("FRONT", true) && result.side.aboveThreshold

            // Passports publish whatever side was detected.
            if (documentType == IxrerexDocumentType.PASSPORT || (isFrontSide && client.configuredPart == "FRONT")) {

                val document = ClassifiedDocument(
                    result.country.label,
                    documentType
                )

                client.publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.documentClassified, document))
            }
        }
    }
}
