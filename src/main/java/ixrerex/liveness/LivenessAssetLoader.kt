/*
 * Chooses how the liveness scan part gets its assets, based on the CDN feature model's
 * "livenessAssets" entry. If the entry is null, the scan switches to manual face capture. If the
 * entry is present, the asset is loaded. If loading throws, assets are fetched again through
 * fetchAssets.
 */
package ixrerex.liveness

import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.models.LivenessScanPartModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LivenessAssetLoader(
    private val scanPart: LivenessScanPart,
    private val fallback: suspend () -> Unit
) {
    @Throws(Exception::class)
    suspend fun CoroutineScope.fetchAndSetupAssets() {
        val cdnFeatureModel = scanPart.controller.dataManager[CDNFeatureModel::class.java]
        val asset = cdnFeatureModel["livenessAssets"]

        // When the scope is cancelled, no mode change, load or fallback happens.
        if (isActive) {
            if (asset == null) {
                // No liveness assets available: switch to manual face capture
                scanPart.scanPartModel.apply {
                    mode = ScanMode.FACE_MANUAL
                    isLivenessEnabled = false
                }
                scanPart.run {
                    // Runs after the model update, so the setup sees FACE_MANUAL with liveness
                    // disabled.
                    initExtractionAndOverlay()
                }
                fallback()
            } else {
                if (!cdnFeatureModel.has("livenessAssets")) {
                    LivenessScanPart.fetchAssets(scanPart, cdnFeatureModel, fallback)
                } else {
                    // With fallback enabled, the asset is never loaded.
                    if (scanPart.scanPartModel.isFallbackEnabled) {
                        fallback()
                    }else{
                        try {
                            // The load is bounded by the configured model-init timeout. Exceptions
                            // go to fetchAssets rather than to the caller.
                            asset.load(scanPart.controller.context, scanPart.livenessSettingsModel.modelInitTimeoutInMs)
                            fallback()
                        } catch(e: Exception) {
                            LivenessScanPart.fetchAssets(scanPart, cdnFeatureModel, fallback)
                        }
                    }
                }
            }
        }
    }
}
