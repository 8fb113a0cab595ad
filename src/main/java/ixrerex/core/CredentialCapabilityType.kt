/*
 * Maps raw capability names from JSON onto CapabilityKind values.
 */
package ixrerex.core

class CredentialCapabilityType {
    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any unlisted string yields UNKNOWN.
         */
        fun fromString(raw: String?) = when (raw) {
            "EXTRACTION" -> CapabilityKind.EXTRACTION
            "FRAUD_LOOKUPS" -> CapabilityKind.FRAUD_LOOKUPS
            "STORAGE" -> CapabilityKind.STORAGE
            "AUTHENTICATION" -> CapabilityKind.AUTHENTICATION
            "SIMILARITY" -> CapabilityKind.SIMILARITY
            "LIVENESS" -> CapabilityKind.LIVENESS
            else -> CapabilityKind.UNKNOWN
        }
    }
}
