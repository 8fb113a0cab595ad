// Stand-in for the verification SDK's liveness settings (the SDK's own code is not in the tree):
// what the backend sets for the selfie check, with workable defaults.
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import java.io.Serializable

class LivenessSettingsModel : StaticModel, Serializable {
    /** Face size limits and the near/far cut-off of one screen orientation. */
    data class OrientationSettings(
        val normalizedNearFarCutOffPoint: Double = 0.5,
        val initialFaceWidthRatioMin: Double = 0.3,
        val initialFaceWidthRatioMax: Double = 0.6,
    ) : Serializable

    var portrait = OrientationSettings()
    var landscape = OrientationSettings(0.4, 0.2, 0.45)
    var delayBetweenDistanceInMs = 500L
    var requiredDistanceMovementRatio = 0.2
    var minimumPitch = -20f
    var maximumPitch = 20f
    var minimumYaw = -20f
    var maximumYaw = 20f
    var maxFaceCenterDifference = 0.15
    var hardwareLatency = 0
    var minTimePerDistanceInMs = 1000L
    var modelInitTimeoutInMs = 10_000L
    var configOverride: String? = null
}
