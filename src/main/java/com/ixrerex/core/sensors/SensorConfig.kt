/*
 * Holds the time model, the capture delay in milliseconds and the default reading used by sensors.
 * equals and hashCode are written out because the generated data-class versions compare FloatArray
 * by reference. Arrays.equals and Arrays.hashCode compare contents, so two configs with equal
 * array contents match.
 */
package com.ixrerex.core.sensors

import com.ixrerex.core.models.TimeModel
import java.util.Arrays
import ixrerex.core.SensorDefaults

data class SensorConfig(
        val timeModel: TimeModel,
        @Suppress("MemberVisibilityCanBePrivate") val captureDelay: Int = 3,
        @Suppress("MemberVisibilityCanBePrivate") val defaultValue: FloatArray = SensorDefaults.DEFAULT_VALUE
) {
    @Suppress("NON_FINAL_MEMBER_IN_FINAL_CLASS")
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as SensorConfig
        if (captureDelay != other.captureDelay)
            return false
        if (timeModel != other.timeModel)
            return false
        if (!Arrays.equals(defaultValue, other.defaultValue))
            return false
        return true
    }

    @Suppress("NON_FINAL_MEMBER_IN_FINAL_CLASS")
    override fun hashCode(): Int {
        // This uses the same three fields as equals, so equal configs give equal hashes.
        var result = captureDelay
        result = 31 * result + timeModel.hashCode()
        result = 31 * result + Arrays.hashCode(defaultValue)
        return result
    }
}
