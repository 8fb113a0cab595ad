// Stand-ins for small internals of the verification SDK's picture processing (the SDK's own code
// is not in the tree).
package ixrerex.core

import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.manual.ManualPictureClient
import com.ixrerex.core.processor.ImageProcessorInterface
import com.ixrerex.core.processor.ProcessorSelectionCallback

/** Options of one processing run. */
data class ProcessOptions(val debug: Boolean)

/** Clears the screen's overlay whenever another processor starts. */
class ProcessorCallback(private val client: ManualPictureClient) : ProcessorSelectionCallback {
    override fun onProcessorSelected(processor: ImageProcessorInterface) {
        client.publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.resetOverlay, null))
    }
}
