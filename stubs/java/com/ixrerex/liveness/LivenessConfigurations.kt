// Stand-ins for the verification SDK's liveness engine settings (the SDK's own code is not in the
// tree): what the native liveness UX is created with.
package com.ixrerex.liveness

/** Head pose limits in degrees and the largest allowed face centre offset. */
data class PoseCheckConfigurations(
    val minimumPitch: Float,
    val maximumPitch: Float,
    val minimumYaw: Float,
    val maximumYaw: Float,
    val maxFaceCenterDifference: Float,
)

/** The colour-flash check: the backend's nonce and the display's latency in ms. */
data class PhotinusConfigurations(val nonce: String, val hardwareLatency: Int)

open class StandardLivenessConfigurations(
    val nearFarCutOff: Float,
    val requiredMovement: Float,
    val windowCenterMin: Float,
    val windowCenterMax: Float,
    val maxDuration: Float,
    val delayBetweenDistanceMs: Int,
    val poseCheck: PoseCheckConfigurations,
)

class PremiumLivenessConfigurations(
    nearFarCutOff: Float,
    requiredMovement: Float,
    windowCenterMin: Float,
    windowCenterMax: Float,
    maxDuration: Float,
    delayBetweenDistanceMs: Int,
    poseCheck: PoseCheckConfigurations,
    val photinus: PhotinusConfigurations,
) : StandardLivenessConfigurations(nearFarCutOff, requiredMovement, windowCenterMin, windowCenterMax, maxDuration, delayBetweenDistanceMs, poseCheck)
