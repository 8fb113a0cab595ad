// Stand-in for the verification SDK's liveness scan part (the SDK's own code is not in the tree):
// the selfie part that loads the liveness assets, runs the liveness capture and falls back to a
// manual selfie when it can't.
package ixrerex.liveness

import com.ixrerex.core.Controller
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.models.LivenessScanPartModel
import com.ixrerex.core.models.LivenessSettingsModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.scanpart.JVisionScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.views.IxrerexAnimationView

internal class LivenessScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    override val scanPartModel: LivenessScanPartModel,
    scanPartInterface: IxrerexScanPartInterface,
) : JVisionScanPart(controller, credential, scanPartModel, scanPartInterface) {
    var overlay: Overlay? = null
    var scanning = false
        private set
    var released = false
        private set

    val livenessSettingsModel: LivenessSettingsModel
        get() = controller.dataManager[LivenessSettingsModel::class.java]

    override fun getScanMode() =
        if (scanPartModel.mode == ScanMode.IXREREX_PREMIUM) IxrerexScanMode.IXREREX_PREMIUM
        else if (scanPartModel.isLivenessEnabled) IxrerexScanMode.IXREREX_LIVENESS else IxrerexScanMode.FACE_MANUAL

    override fun isCancelable() = true
    override val hasFallback: Boolean get() = true
    override fun getHelpAnimation(view: IxrerexAnimationView) {}

    /** Sets the capture up for the current mode. */
    fun initExtractionAndOverlay() {
        released = false
    }

    fun onPartStarted() {
        scanning = true
        sendScanStep(IxrerexScanStep.SCAN_VIEW)
    }

    fun onStopScanning(finished: Boolean) {
        scanning = false
        if (finished) sendScanStep(IxrerexScanStep.IMAGE_TAKEN)
    }

    companion object {
        /** Downloads the liveness assets, then goes on; without them the part falls back to a manual selfie. */
        suspend fun fetchAssets(scanPart: LivenessScanPart, cdnFeatureModel: CDNFeatureModel, fallback: suspend () -> Unit) {
            if (cdnFeatureModel.loadSync("livenessAssets") != true) {
                scanPart.scanPartModel.mode = ScanMode.FACE_MANUAL
                scanPart.scanPartModel.isLivenessEnabled = false
                scanPart.initExtractionAndOverlay()
            }
            fallback()
        }

        @JvmStatic
        fun release(scanPart: LivenessScanPart) {
            scanPart.scanning = false
            scanPart.released = true
            scanPart.overlay = null
        }
    }
}
