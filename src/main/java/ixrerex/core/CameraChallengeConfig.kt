/*
 * Builds the camera challenge settings for one credential side from a JSON object and substitutes
 * a default for every missing key. Exposure, focus and white balance are each parsed by
 * CameraChallengePart.fromJson with their own fallback thresholds, and values present in the JSON
 * override them.
 */
package ixrerex.core

import com.ixrerex.core.model.StaticModel
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import org.json.JSONObject

data class CameraChallengeConfig(
    @JvmField val credentialPart: IxrerexCredentialPart,
    @JvmField val manualEnabled: Boolean,
    @JvmField val uploadImages: Boolean,
    @JvmField val classifier: String,
    @JvmField val exposure: CameraChallengePart,
    @JvmField val focus: CameraChallengePart,
    @JvmField val whiteBalance: CameraChallengePart,
) : StaticModel {
    companion object {
        fun fromJson(obj: JSONObject): CameraChallengeConfig {
            val side = obj.optString("side", "FRONT")
            val manualEnabled = obj.optBoolean("manualEnabled", true)
            val uploadImages = obj.optBoolean("uploadImages", false)
            val classifier = obj.optString("classifier", "")

            // An absent part object parses as an empty one, so it gets zero ranges and these
            // thresholds: for exposure, 0.5 for setup and 0.2 for cool-down.
            val exposure = CameraChallengePart.fromJson(
                obj.optJSONObject("exposure") ?: JSONObject(),
                setupThreshold = 0.5,
                coolDownThreshold = 0.2,
            )
            val focus = CameraChallengePart.fromJson(
                obj.optJSONObject("focus") ?: JSONObject(),
                setupThreshold = 0.5,
                coolDownThreshold = 0.1,
            )
            val whiteBalance = CameraChallengePart.fromJson(
                obj.optJSONObject("whiteBalance") ?: JSONObject(),
                setupThreshold = 0.35,
                coolDownThreshold = 0.15,
            )

            // The side is uppercased before matching, so "front" becomes FRONT; a side with no
            // matching entry also falls back to FRONT.
            val credentialPart = IxrerexCredentialPart.entries.find {
                it.name == side.uppercase()
            } ?: IxrerexCredentialPart.FRONT

            return CameraChallengeConfig(
                credentialPart = credentialPart,
                manualEnabled = manualEnabled,
                uploadImages = uploadImages,
                classifier = classifier,
                exposure = exposure,
                focus = focus,
                whiteBalance = whiteBalance,
            )
        }
    }
}
