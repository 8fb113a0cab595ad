/*
 * Plugs document finding into the extraction flow by supplying a DocFinderClient built from the
 * docfinder settings and a DocFinderOverlay, and by managing two models held in CDNFeatureModel
 * under the companion keys. preload loads both models with the CDN timeout and sends an analytics
 * event when a model's data is an asset file. isPreloaded requires both models, while isUsable
 * requires only the corner detection model plus the docFinderEnabled flag. The client, the overlay
 * and the model checks all read their state through the controller's dataManager.
 */
package com.ixrerex.core.extraction.docfinder

import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.core.extraction.docfinder.overlay.DocFinderOverlay
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.TimeoutModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

class DocFinderPlugin : ExtractionPlugin {

    companion object {
        /**
         * Keys under which CDNFeatureModel holds the models; preload, isPreloaded and isUsable all
         * use them.
         */
        const val CORNER_DETECTION_MODEL = "docfinderModel"
        const val CLASSIFIER_MODEL = "classifierOnDeviceV2"
    }

    override val version: String = "4.17.0 (1)"

    override fun getExtractionClient(controller: Controller): ExtractionClient {
        return DocFinderClient(
            controller.context,
            controller.scopeProvider,
            controller.dataManager[DocfinderSettingsModel::class.java]
        )
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay =
        DocFinderOverlay(mobileContext)

    override fun isApplicableFor(controller: Controller, model: ScanPartModel): Boolean {
        return super.isApplicableFor(controller, model)
    }

    override fun isPreloaded(controller: Controller): Boolean = controller.dataManager[CDNFeatureModel::class.java]
        .has(CORNER_DETECTION_MODEL, CLASSIFIER_MODEL)

    override fun isUsable(controller: Controller): Boolean {
        val cornerDetectionModel =
            controller.dataManager[CDNFeatureModel::class.java].has(CORNER_DETECTION_MODEL)
        // The event is sent on every check that finds the corner model missing, not just the
        // first.
        if (!cornerDetectionModel) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
        }

        // The classifier model is not checked here, so this can return true while isPreloaded
        // returns false.
        return cornerDetectionModel && controller.dataManager[ExtractionModeModel::class.java].docFinderEnabled
    }

    override fun preload(controller: Controller) {
        super.preload(controller)
        val timeoutModel = controller.dataManager[TimeoutModel::class.java]
        val cdnFeatureModel = controller.dataManager[CDNFeatureModel::class.java]
        // Each model is loaded with the CDN timeout before its entry is read back from
        // cdnFeatureModel.
        cdnFeatureModel.load(CORNER_DETECTION_MODEL, timeoutModel.cdn)
        val cornerDetectionData = cdnFeatureModel[CORNER_DETECTION_MODEL]
        // A null entry or non-asset data sends no event.
        if (cornerDetectionData?.isAssetFile == true) {
            Analytics.add(MobileEvents.misc("docFinderInBundle"))
        }
        cdnFeatureModel.load(CLASSIFIER_MODEL, timeoutModel.cdn)
        val classifierData = cdnFeatureModel[CLASSIFIER_MODEL]
        if (classifierData?.isAssetFile == true) {
            Analytics.add(MobileEvents.misc("classifierOnDeviceInBundle"))
        }
    }

    override fun unload() {
        super.unload()
    }
}
