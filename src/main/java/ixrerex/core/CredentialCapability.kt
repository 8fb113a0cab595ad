package ixrerex.core

import java.io.Serializable
import org.json.JSONObject

/**
 * Value type. Both equals and hashCode use type and id together.
 */
data class CredentialCapability(val type: CapabilityKind, val id: String) : Serializable {
    companion object {
        /**
         * Missing fields read as empty strings, so the kind becomes UNKNOWN.
         */
        fun fromJson(json: JSONObject) = CredentialCapability(
            CredentialCapabilityType.fromString(json.optString("name")),
            json.optString("id")
        )
    }
}
