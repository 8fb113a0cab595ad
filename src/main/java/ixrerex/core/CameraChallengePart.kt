/*
 * Parses one camera challenge part from JSON; missing min, max and holdStillTime become zero.
 */
package ixrerex.core

import com.ixrerex.core.model.StaticModel
import org.json.JSONObject

data class CameraChallengePart(
    @JvmField val min: Int,
    @JvmField val max: Int,
    @JvmField val setupThreshold: Float,
    @JvmField val coolDownThreshold: Float,
    @JvmField val holdStillTime: Long,
) : StaticModel {
    companion object {
        fun fromJson(
            obj: JSONObject,
            setupThreshold: Double = 0.0,
            coolDownThreshold: Double = 0.0,
        ): CameraChallengePart {
            val min = obj.optInt("min", 0)
            val max = obj.optInt("max", 0)
            // Missing thresholds use the caller's defaults, narrowed to Float: an empty object
            // with setupThreshold 0.5 gives 0.5f.
            val setup = obj.optDouble("setupThreshold", setupThreshold).toFloat()
            val cooldown = obj.optDouble("coolDownThreshold", coolDownThreshold).toFloat()
            val holdStillTime = obj.optLong("holdStillTime", 0L)
            return CameraChallengePart(
                min = min,
                max = max,
                setupThreshold = setup,
                coolDownThreshold = cooldown,
                holdStillTime = holdStillTime,
            )
        }
    }
}
