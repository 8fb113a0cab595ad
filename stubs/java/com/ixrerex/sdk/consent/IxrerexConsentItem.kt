// Stand-in for the verification SDK's public consent item (the SDK's own code is not in the tree).
package com.ixrerex.sdk.consent

data class IxrerexConsentItem(val id: String, val type: Type) {
    enum class Type { PASSIVE, ACTIVE }
}
