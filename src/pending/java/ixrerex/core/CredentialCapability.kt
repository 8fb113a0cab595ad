package ixrerex.core

import ixrerex.core.CapabilityEntry
import org.json.JSONObject

class CredentialCapability {
    companion object {
        /**
         * Missing fields read as empty strings, so the kind becomes UNKNOWN.
         */
        fun fromJson(json: JSONObject) = CapabilityEntry(
            CredentialCapabilityType.fromString(json.optString("name")),
            json.optString("id")
        )
    }
}
