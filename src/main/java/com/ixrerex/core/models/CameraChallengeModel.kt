/*
 * Holds the camera challenge configurations parsed from a JSON array, built from its JSON objects.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.util.mapNotNull
import ixrerex.core.CameraChallengeConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@PersistWith("CameraChallengeModel")
data class CameraChallengeModel(
    val configs: List<CameraChallengeConfig> = listOf(),
): StaticModel {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(json: JSONArray): CameraChallengeModel {
            // Each element is passed to CameraChallengeConfig.fromJson, which fills in defaults
            // for missing keys.
            val configs = json.mapNotNull { it: JSONObject -> CameraChallengeConfig.fromJson(it) }
            return CameraChallengeModel(configs = configs)
        }
    }
}
