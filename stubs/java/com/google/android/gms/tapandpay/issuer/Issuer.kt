// Stand-in for the request and token types of Google Pay's push-provisioning client
// (play-services-tapandpay), which no public Maven repository serves: the members the app calls.
package com.google.android.gms.tapandpay.issuer

/** A card token held by the phone's wallet. */
class TokenInfo(val issuerTokenId: String, val fpanLastFour: String, val tokenState: Int)

class UserAddress private constructor(
    val address1: String, val address2: String, val countryCode: String, val locality: String,
    val postalCode: String, val name: String, val phoneNumber: String,
) {
    class Builder {
        private var address1 = ""
        private var address2 = ""
        private var countryCode = ""
        private var locality = ""
        private var postalCode = ""
        private var name = ""
        private var phoneNumber = ""
        fun setAddress1(v: String) = apply { address1 = v }
        fun setAddress2(v: String) = apply { address2 = v }
        fun setCountryCode(v: String) = apply { countryCode = v }
        fun setLocality(v: String) = apply { locality = v }
        fun setPostalCode(v: String) = apply { postalCode = v }
        fun setName(v: String) = apply { name = v }
        fun setPhoneNumber(v: String) = apply { phoneNumber = v }
        fun build() = UserAddress(address1, address2, countryCode, locality, postalCode, name, phoneNumber)
    }
}

class PushTokenizeRequest private constructor(
    val opaquePaymentCard: ByteArray, val network: Int, val tokenServiceProvider: Int, val displayName: String,
    val lastDigits: String, val userAddress: UserAddress?,
) {
    class Builder {
        private var opaquePaymentCard = ByteArray(0)
        private var network = 0
        private var tokenServiceProvider = 0
        private var displayName = ""
        private var lastDigits = ""
        private var userAddress: UserAddress? = null
        fun setOpaquePaymentCard(v: ByteArray) = apply { opaquePaymentCard = v }
        fun setNetwork(v: Int) = apply { network = v }
        fun setTokenServiceProvider(v: Int) = apply { tokenServiceProvider = v }
        fun setDisplayName(v: String) = apply { displayName = v }
        fun setLastDigits(v: String) = apply { lastDigits = v }
        fun setUserAddress(v: UserAddress) = apply { userAddress = v }
        fun build() = PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider, displayName, lastDigits, userAddress)
    }
}
