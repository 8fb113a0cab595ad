package ixrerex.core

import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.scanpart.JVisionScanPart
import kotlinx.coroutines.joinAll

internal suspend fun JVisionScanPart.uploadResult(result: ExtractionResult) {
    // wait for every saved image of this batch before uploading the result
    val batchId = result.batchId ?: result.classifier
    // With no saved images for that key, nothing is uploaded.
    val savedImages = savedImages[batchId] ?: return
    savedImages.run {
        this.map { it.image }.joinAll()
    }
    uploadExtractionResult(result)
}
