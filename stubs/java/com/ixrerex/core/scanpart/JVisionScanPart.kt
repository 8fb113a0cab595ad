// Stand-in for the verification SDK's camera scan part base (the SDK's own code is not in the
// tree): a part captured through the camera, whose saved images are uploaded once every image of
// a batch is written.
package com.ixrerex.core.scanpart

import com.ixrerex.core.Controller
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import ixrerex.core.GlProgram
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

abstract class JVisionScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    model: ScanPartModel,
    scanPartInterface: IxrerexScanPartInterface,
) : ScanPart(controller, credential, model, scanPartInterface) {
    /** An image being written to disk. */
    data class SavedImage(val image: Job)

    /** Images being written, by batch (or classifier when there is no batch). */
    val savedImages = ConcurrentHashMap<String, MutableList<SavedImage>>()
    /** Results handed to the upload, in order. */
    val uploadedResults = mutableListOf<ExtractionResult>()

    val settingsModel: SettingsModel
        get() = controller.dataManager[SettingsModel::class.java]

    /** Goes on with the next part, or processes the captured ones when none is left. */
    open fun nextPartOrProcess() {
        finish()
    }

    open fun uploadExtractionResult(result: ExtractionResult) {
        uploadedResults += result
        controller.backendManager.uploadPart(credential, scanPartModel)
    }

    /** The shader program was switched on; parts set its values here. */
    open fun onEnable(program: GlProgram) {}

    open fun onRender(program: GlProgram) {}
}
