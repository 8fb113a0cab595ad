/*
 * Drives a file-based scan part. The user attaches a file, which is checked against size and page
 * limits, saved, recorded in the scan part model and then shown for confirmation. Confirming
 * uploads the part through the backend manager. The upload result either completes the part at
 * once or, for digital-ID models with instant feedback on, starts usability calls whose automation
 * results lead to the reject view or to CAN_FINISH. The current check handler is shared state that
 * confirm and reject both need, and each rejection raises a retry count that can turn usability
 * feedback off.
 */
package ixrerex.core

import android.content.Context
import android.os.ParcelFileDescriptor

import com.ixrerex.commons.log.Log
import com.ixrerex.core.Controller
import com.ixrerex.core.R
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.api.calls.UsabilityCall
import com.ixrerex.core.data.scan.DataState
import com.ixrerex.core.handler.CheckHandler
import com.ixrerex.core.interfaces.ConfirmationInterface
import com.ixrerex.core.interfaces.UploadFileInterface
import com.ixrerex.core.interfaces.UsabilityInterface
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.DigitalIdScanPartModel
import com.ixrerex.core.models.DocumentScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.models.automation.AutomationModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.handler.IxrerexConfirmationHandler
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexAnimationView
import com.ixrerex.sdk.views.IxrerexFileAttacher

import java.io.IOException

import org.json.JSONObject

internal class FileScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    model: ScanPartModel,
    jspi: IxrerexScanPartInterface
) : ScanPart(controller, credential, model, jspi), ScanPartListener, ConfirmationInterface, ApiBinding,
    ResettableScanPart, UsabilityInterface {
    /**
     * Holds only the constructor's model, set in init; checkAutomationResults scans this list for
     * REJECT decisions.
     */
    private val scanPartModels: List<ScanPartModel>
    /**
     * The attached document. releaseDocument closes it before each new attach, and setCheckHandler
     * decodes it to a bitmap for the handler.
     */
    private var documentFile: ScanImage? = null
    override fun getScanMode(): IxrerexScanMode? {
        return IxrerexScanMode.FILE
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun start() {
        super.start()
        // Usability is set from the current settings and retry count before the user is asked for
        // a file.
        scanPartModel.setUsability(shouldEnableUsability)
        sendScanStep(IxrerexScanStep.ATTACH_FILE)
    }

    override fun cancel() {
        super.cancel()
        reset()
        releaseDocument()
    }

    /**
     * The document and handler are released before the base finish runs.
     */
    override fun finish() {
        releaseDocument()
        super.finish()
    }

    /** BIND/UNBIND */
    override fun getBindingClasses(): Array<Class<*>> {
        // Results and errors of these two call types are routed to onResult and onError.
        return arrayOf(
            UploadCall::class.java,
            UsabilityCall::class.java
        )
    }

    /**
     * For a digital-ID model with usability on, an upload sends one usability request per matching
     * result key. Otherwise, or when no key matches, an empty automation model marks the content
     * uploaded and the results are checked at once.
     */
    override fun onResult(model: ApiCallDataModel, result: Any?) {
        if (model.call === UploadCall::class.java) {
            if (scanPartModel is DigitalIdScanPartModel) {
                scanPartModel.setUsability(shouldEnableUsability)

                val jsonObject = result as? JSONObject

                // Each multipart item's resultKey is looked up in usabilityResultKeys. Keys that
                // are missing or map to an empty string are dropped, and a non-JSON result or an
                // absent object gives an empty list.
                val usabilityItems = jsonObject
                    ?.optJSONObject("usabilityResultKeys")?.let { usabilityResultKeys ->
                        getMultipartItemsForResultKeys(model).mapNotNull {
                            usabilityResultKeys.optString(it.resultKey).takeIf { resultKey ->
                                resultKey.isNotEmpty()
                            }?.let { resultKey ->
                                UsabilityItem(resultKey, it.contentId)
                            }
                        }
                    }.orEmpty()

                // Falls back to an immediate uploaded state when feedback is off or there is
                // nothing to check, so the flow does not wait for usability calls that were never
                // sent.
                if (!shouldEnableUsability || usabilityItems.isEmpty()) {
                    val automationModel = AutomationModel()
                    scanPartModel.automationModel = automationModel
                    scanPartModel.setDataState(model.contentId, DataState.UPLOADED)
                    checkAutomationResults()
                } else {
                    usabilityItems.forEach {
                        // Each usability response comes back through the UsabilityCall branch
                        // below.
                        controller.backendManager.usability(it.value, model.scanPartId, it.contentId)
                    }
                }
            } else {
                // Models other than digital-ID skip automation, and the part completes with an
                // empty automation model.
                setComplete(true)
                scanPartModel.automationModel = AutomationModel()
                sendScanStep(IxrerexScanStep.CAN_FINISH)
            }
        } else if (model.call === UsabilityCall::class.java) {
            if (scanPartModel is DigitalIdScanPartModel) {
                // The cast expects a UsabilityCall result to be an AutomationModel; any other type
                // throws ClassCastException.
                scanPartModel.automationModel = result as AutomationModel
                scanPartModel.setDataState(model.contentId, DataState.UPLOADED)
                checkAutomationResults()
            }
        }
    }

    /**
     * Yields one item for the credential part's content, pairing the saved file name with the part
     * name. Any other content id yields no items, so usability is only looked up for that content.
     */
    override fun getMultipartItemsForResultKeys(model: ApiCallDataModel): List<MultipartItem> =
        if (model.contentId == scanPartModel.credentialPart.name) {
            listOf(
                MultipartItem(
                    scanPartModel.fileData.getFileName(),
                    scanPartModel.credentialPart.name
                )
            )
        } else {
            emptyList()
        }

    /**
     * Both bound call types pass the error and the call class to the controller; errors of other
     * calls are ignored.
     */
    override fun onError(model: ApiCallDataModel, e: Throwable?) {
        val call = model.call
        if (call === UploadCall::class.java) {
            controller.onError(e, model.call)
        } else if (call === UsabilityCall::class.java) {
            controller.onError(e, model.call)
        }
    }

    /**
     * True only while instant feedback is on and retryCount is below automationMaxRetries. For
     * example, with a maximum of 2, the attempt after two rejections runs without usability.
     */
    override val shouldEnableUsability: Boolean
    get(){
        return (controller.dataManager[SettingsModel::class.java].isInstantFeedbackEnabled &&
                retryCount < controller.dataManager[SettingsModel::class.java].automationMaxRetries)
    }

    /** RETRY  */
    private var retryCount = 0

    /**
     * Does nothing when no check handler is attached. Otherwise it raises a counter stored in
     * shared preferences and the in-memory retry count that feeds shouldEnableUsability. It then
     * clears the model and detaches the handler before asking for a new file.
     */
    override fun reject() {
        if (checkHandler == null) return
        controller.context.apply {
            val sp = getSharedPreferences("Ixrerex01", Context.MODE_PRIVATE)
            val count = sp.getInt("Ixrerex03", 0) + 1
            getSharedPreferences("Ixrerex01", Context.MODE_PRIVATE).edit()
                .putInt("Ixrerex03", count)
                .apply()
        }
        retryCount++
        scanPartModel.clear()
        checkHandler?.detach()
        checkHandler = null
        sendScanStep(IxrerexScanStep.ATTACH_FILE)
    }

    override fun retry(reason: IxrerexRetryReason) {
        super.retry(reason)
        // After the base retry handling, the user is sent back to the attach step.
        sendScanStep(IxrerexScanStep.ATTACH_FILE)
    }

    /**
     * The handler for the current step. confirm and reject require it, and both clear it after
     * use.
     */
    private var checkHandler: CheckHandler? = null

    @Throws(IOException::class)
    override fun setCheckHandler(checkHandler: CheckHandler) {
        // Reject and confirmation handlers that are not valid for the current scan step are
        // ignored; other handlers are attached even when invalid.
        if (!checkHandler.isValidForScanStep(scanPartModel.scanStep)) {
            if (checkHandler is IxrerexRejectHandler ||
                checkHandler is IxrerexConfirmationHandler
            ) {
                return
            }
        }
        // A new handler replaces and detaches the old one. Passing the same instance again keeps
        // it and only re-adds the bitmap.
        if (this.checkHandler !== checkHandler) {
            this.checkHandler?.detach()
            this.checkHandler = checkHandler
        }
        // When a document is attached, its decoded bitmap goes to the handler for the credential
        // part; a null decode adds nothing.
        documentFile?.let {
            val bitmap = it.decodeBitmap()
            if (bitmap != null) {
                checkHandler.addBitmap(scanPartModel.credentialPart, bitmap)
            }
        }
    }

    /**
     * Pick a new document image from the given file
     *
     * @param fileDescriptor [ParcelFileDescriptor] for the selected file
     */
    fun attachFile(fileDescriptor: ParcelFileDescriptor) {
        // Any failure ends in the catch blocks, which release the document and request a retry.
        // SecurityException gets its own message resource.
        try {
            // Closes the previous document and detaches the handler before the new file replaces
            // it.
            releaseDocument()
            // store file parameters
            documentFile = UploadFileInterface.createFromFile(
                fileDescriptor
            ) ?: throw Exception("Document not readable.")
            val settingsModel = controller.dataManager[SettingsModel::class.java]
            val pages: Int
            // Page limit: a document model's maxPages, or a digital-ID model's first part's
            // maxPages (30 when null), otherwise 30. init uses the same rule for fileRequirements.
            pages = if (scanPartModel is DocumentScanPartModel) {
                (scanPartModel as DocumentScanPartModel).options.maxPages
            } else if (scanPartModel is DigitalIdScanPartModel) {
                (scanPartModel as DigitalIdScanPartModel).parts.first().options.maxPages
                    ?: 30
            } else {
                30
            }
            val retryReason = documentFile!!.validateImage(
                settingsModel.maxFileUploadSize,
                pages,
                controller.context
            )
            // A failed check stops here with RETRY and leaves the model as it was.
            if (retryReason != null) {
                sendScanStep(IxrerexScanStep.RETRY, retryReason)
                return
            }
            // The model is cleared only after validation passes, so a rejected file does not wipe
            // earlier data.
            scanPartModel.clear()

            // save file for upload
            val savedFile = documentFile!!.saveToFile(fileDescriptor,
                controller.authorizationModel.sessionKey,
                controller.context
            )
            // ParcelFileImage documents are recorded as WEBP. Other documents keep their own mime
            // type, and their file name is used as the file type.
            if (documentFile is ParcelFileImage) {
                scanPartModel.fileData
                    .setMimeType("image/webp")
                scanPartModel.fileData
                    .setFileType("WEBP")
            } else {
                scanPartModel.fileData
                    .setMimeType(documentFile!!.mimeType)
                scanPartModel.fileData
                    .setFileType(documentFile!!.fileName)
            }
            // The model stores the saved copy's absolute path, not the descriptor.
            scanPartModel.fileData.setData(savedFile.absolutePath)
            sendScanStep(IxrerexScanStep.CONFIRMATION_VIEW)
        } catch (e: SecurityException) {
            // release file first
            releaseDocument()
            sendScanStep(
                IxrerexScanStep.RETRY,
                IxrerexRetryReason(402, controller.context.getString(R.string.ixrerex_dv_retry_encrypted))
            )
        } catch (e: Exception) {
            // release file first
            releaseDocument()
            sendScanStep(
                IxrerexScanStep.RETRY,
                IxrerexRetryReason(
                    401,
                    controller.context.getString(R.string.ixrerex_dv_retry_selected_file_cannot_be_processed)
                )
            )
        }
    }

    /**
     * Collects each model whose automation decision is REJECT, keyed by credential part. Any
     * rejection shows the reject view with reason codes keyed both by part and by part name; with
     * none, the part completes.
     */
    private fun checkAutomationResults() {
        val automationMap = scanPartModels.mapNotNull {
            val rejectedModel = it.automationModel?.takeIf { model -> model.decisionType == AutomationModel.DecisionType.REJECT }
            if (rejectedModel != null) {
                return@mapNotNull it.credentialPart to rejectedModel
            }

            return@mapNotNull null
        }.toMap()

        if (automationMap.isNotEmpty()) {
            sendScanStep(
                IxrerexScanStep.REJECT_VIEW,
                automationMap.mapValues { it.value.rejectReason.code },
                automationMap.mapKeys { it.key.name }.mapValues { it.value.rejectReason.code }
            )
        } else {
            setComplete(true)
            sendScanStep(IxrerexScanStep.CAN_FINISH)
        }
    }

    /**
     * Detaches the current check handler and releases the attached document.
     */
    fun releaseDocument() {
        // Detaches the handler but keeps the reference, so confirm and reject still see it; errors
        // on close are logged and not rethrown.
        checkHandler?.detach()
        try {
            documentFile?.close()
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    /**
     * Limits for the file attacher: allowed mime types, maximum upload size, page count and, for
     * digital-ID models only, the first part's url.
     */
    val fileRequirements: IxrerexFileAttacher.IxrerexFileRequirements

    init {
        scanPartModels = listOf(model)
        // Document credentials accept PDF and common image types; any other credential accepts PDF
        // only.
        val allowedFileTypes: List<String> = when (credential) {
            is IxrerexDocumentCredential -> listOf(
                "application/pdf",
                "image/png",
                "image/jpeg",
                "image/webp"
            )
            else -> listOf("application/pdf")
        }

        val settingsModel = controller.dataManager[SettingsModel::class.java]
        fileRequirements = IxrerexFileAttacher.IxrerexFileRequirements(
            allowedFileTypes,
            settingsModel.maxFileUploadSize,
            when (scanPartModel) {
                is DocumentScanPartModel -> (scanPartModel as DocumentScanPartModel).options.maxPages
                is DigitalIdScanPartModel -> (scanPartModel as DigitalIdScanPartModel).parts.first().options.maxPages ?: 30
                else -> 30
            },
            if (scanPartModel is DigitalIdScanPartModel) {
                (scanPartModel as DigitalIdScanPartModel).parts.first().options.url
            } else {
                null
            }
        )
    }

    /** CONFIRMATION  */
    override fun confirm() {
        // Only a confirmation handler allows upload. The step moves to PROCESSING, and the result
        // returns through onResult or onError.
        if (checkHandler != null && checkHandler is IxrerexConfirmationHandler) {
            scanPartModel.setUsability(shouldEnableUsability)
            sendScanStep(IxrerexScanStep.PROCESSING)
            controller.backendManager
                .uploadPart(credential, scanPartModel)
            checkHandler?.detach()
            checkHandler = null
        }
    }

    override val hasFallback: Boolean
        get() = false

    override fun getHelpAnimation(view: IxrerexAnimationView) {

    }
}
