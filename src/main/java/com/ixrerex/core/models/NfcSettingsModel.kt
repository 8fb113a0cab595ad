/*
 * Builds NFC reading settings from a JSON payload, taking retries and timeout from its
 * "configurations" object and the image, mandatory and read-only flags from "merchantSettings".
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import org.json.JSONObject

@PersistWith("NfcSettingsModel")
data class NfcSettingsModel(
    val nfcRetries: Int = 1,
    val nfcTimeout: Int = 10000,
    val downloadNfcImage: Boolean = false,
    val nfcMandatory: Boolean = false,
    val readOnlyAllowed: Boolean = false
): StaticModel {

    companion object {

        fun fromJson(json: JSONObject): NfcSettingsModel = with(json) {
            // An absent sub-object becomes an empty JSONObject, so each field falls back to its
            // default rather than throwing; for example, {} yields 1 retry, a 10000 timeout and
            // all flags false.
            val configurations = optJSONObject("configurations") ?: JSONObject()
            val merchantSettings = optJSONObject("merchantSettings") ?: JSONObject()
            NfcSettingsModel(
                nfcRetries = configurations.optInt("nfcRetries", 1),
                nfcTimeout = configurations.optInt("nfcTimeout", 10000),
                downloadNfcImage = merchantSettings.optBoolean("allowNfcImageExtraction", false),
                nfcMandatory = merchantSettings.optBoolean("nfcScanningMandatory", false),
                readOnlyAllowed = merchantSettings.optBoolean("nfcReadOnlyAllowed", false)
            )
        }

    }
}
