/*
 * Builds a file scan part for a document credential, using a real Controller over the Robolectric
 * application, and records each scan step the part reports. The test sets the confirmation step by
 * hand and confirms once with a reject handler, then twice with a confirmation handler. It then
 * reads the calls queued in the controller's backend manager. Feeding an upload result back
 * through onResult must then bring the part to CAN_FINISH and mark it complete.
 */
package ixrerex.core

import org.robolectric.RuntimeEnvironment
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.data.document.Document
import com.ixrerex.core.models.DocumentScanPartModel
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.handler.IxrerexConfirmationHandler
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An attached document: only a confirmation at the confirmation step uploads it, once, and the upload result finishes the part. */
@RunWith(RobolectricTestRunner::class)
class FileAttachTest {
    /**
     * Holds each step the part reports together with its first data value; data2 is dropped.
     */
    private val steps = mutableListOf<Pair<IxrerexScanStep, Any?>>()
    /**
     * The part and the assertions share this controller: uploads show up in its
     * backendManager.calls.
     */
    private val controller = Controller(MobileContext(RuntimeEnvironment.getApplication()))
    /**
     * DOCUMENT is the credential's only part, and it matches the scan part model's part.
     */
    private val part = FileScanPart(
        controller,
        IxrerexDocumentCredential(DocumentCredentialModel("c1", listOf(IxrerexCredentialPart.DOCUMENT), null, null, emptyList<Any>(), 0)),
        DocumentScanPartModel(IxrerexCredentialPart.DOCUMENT, "DEU", Document(JSONObject("""{"code":"BS","name":"Bank statement"}"""))),
        object : IxrerexScanPartInterface {
            override fun onScanStep(step: IxrerexScanStep, data: Any?, data2: Any?) { steps += step to data }
            override fun onUpdate(update: IxrerexScanUpdate, value: Any?) {}
        },
    )

    @Test
    fun confirmedDocumentIsUploadedOnceAndItsResultFinishesThePart() {
        part.start()
        // Set directly, so confirm() sees the confirmation step without any capture having run.
        part.scanPartModel.scanStep = IxrerexScanStep.CONFIRMATION_VIEW
        part.setCheckHandler(IxrerexRejectHandler())
        part.confirm()
        // A confirm under the reject handler queues nothing.
        assertEquals(0, controller.backendManager.calls.size)
        part.setCheckHandler(IxrerexConfirmationHandler())
        part.confirm()
        // The repeated confirm with the confirmation handler must not queue a second upload.
        part.confirm()
        assertEquals(listOf("uploadPart"), controller.backendManager.calls.map { it.first })
        // The result names UploadCall and this part's scanPartId; an empty JSON body is enough to
        // finish the part.
        part.onResult(ApiCallDataModel(UploadCall::class.java, part.scanPartModel.scanPartId, "DOCUMENT"), JSONObject())
        // Only three steps are reported, in order, and neither the rejected confirm nor the
        // repeated one adds a step.
        assertEquals(listOf(IxrerexScanStep.ATTACH_FILE, IxrerexScanStep.PROCESSING, IxrerexScanStep.CAN_FINISH), steps.map { it.first })
        assertEquals(true, part.isComplete)
    }
}
