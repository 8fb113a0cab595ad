// Stand-ins for the verification SDK's capture settings (the SDK's own code is not in the tree):
// the exposure, white balance and focus that a camera challenge asks for. Every enum starts with
// AUTO and DEFAULT; the challenge picks among the entries after those two.
package com.ixrerex.commons.camera

enum class ExposureLevel { AUTO, DEFAULT, UNDER_EXPOSED, OVER_EXPOSED }

enum class WhiteBalance { AUTO, DEFAULT, RED, RED_GREEN, GREEN, GREEN_BLUE, BLUE, BLUE_RED }

/** CLOSE doubles the lens distance in diopters, CLOSER quadruples it. */
enum class LensDistance { AUTO, DEFAULT, CLOSE, CLOSER }

data class CaptureSettings @JvmOverloads constructor(
    val level: ExposureLevel = ExposureLevel.AUTO,
    val whiteBalance: WhiteBalance = WhiteBalance.AUTO,
    val distance: LensDistance = LensDistance.AUTO,
) : java.io.Serializable {
    /** Set on the first settings of a challenge, so the camera takes its exposure snapshot; not part of equality. */
    var startChallenge: Boolean = false
}
