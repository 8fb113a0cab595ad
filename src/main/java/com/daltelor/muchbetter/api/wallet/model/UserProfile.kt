/*
 * Holds a wallet user's profile as a kotlinx-serializable data class and derives access and
 * verification flags from it. Every flag is a getter recomputed on each read from the private
 * partyProfileId and exact, case-sensitive status strings, so a null status matches no listed
 * value. Only constructor properties drive copy and equality, so two profiles differing only in
 * partyProfileId compare equal.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.util.TaxNumberValidator
import kotlinx.serialization.Serializable

@Serializable
data class UserProfile(
    var firstName: String = "",
    var lastName: String = "",
    var dateOfBirth: String = "",
    var language: String = "",
    var address: Address = Address(),
    var currency: Currency? = null,
    var emailPrimary: String? = null,
    var phonePrimary: String? = null,
    var marketingEmailsAllowed: Boolean? = false,
    var marketingPushNotificationsAllowed: Boolean? = false,
    var patronymicName: String? = null,
    var secondLastName: String? = null,
    var taxNumber: String? = null,
    val purposeOfAccount: String? = null,
    val residencyStatus: String? = null,
    val addressVerificationStatus: String? = null,
    val cardAddressVerificationStatus: String? = null,
    val occupation: String? = null,
    val expectedAnnualTopUpAmount: String? = null,
    val termsOfUse: TermsOfUse? = null,
    val referredBy: String? = null,
    val termsAndConditionsDisplay: List<TermsElements> = emptyList(),
    val requiresForcedAddressUpdate: Boolean = false
) {
    // Serialized, but not part of copy/equals/hashCode/toString
    private var partyProfileId: Int = 0
    var partyId: String? = null
    /**
     * The private setter leaves this read-only outside the class; in the shown code only
     * deserialization can fill it.
     */
    var trackingCode: String? = null
        private set

    val canEditPersonalDetails: Boolean
        get() = (partyProfileId == 3
                || partyProfileId == 5
                || partyProfileId == 12)

    /**
     * True only when partyProfileId is one of the twelve listed ids and the card status is
     * anything but NOT_REQUIRED; for example id 34 with a null card status gives true, while the
     * same id with NOT_REQUIRED gives false.
     */
    val profileIsNotBlocked: Boolean
        get() = (partyProfileId == 3
                || partyProfileId == 4
                || partyProfileId == 5
                || partyProfileId == 11
                || partyProfileId == 33
                || partyProfileId == 34
                || partyProfileId == 12
                || partyProfileId == 92
                || partyProfileId == 94
                || partyProfileId == 95
                || partyProfileId == 96
                || partyProfileId == 97)
                && (cardAddressVerificationStatus != "NOT_REQUIRED")

    val requiresIdVerification: Boolean
        get() = (partyProfileId == 3
                || partyProfileId == 5)


    val requiresCardAddressVerification: Boolean
        get() = (cardAddressVerificationStatus == "REQUIRED")


    private val requiresAddressVerification: Boolean
        get() = (addressVerificationStatus == "REQUIRED")

    val addressVerificationInProgress: Boolean
        get() = (addressVerificationStatus == "SUBMITTED")

    val limitRaiseRequiresDocs: Boolean
        get() = (partyProfileId == 4)

    val manualReviewNeeded: Boolean
        get() = (partyProfileId == 12)

    /**
     * Unlike the less-criteria variant below, this checks only the address status, not the card
     * status.
     */
    val requiresAddressVerificationHighRisk: Boolean
        get() = (partyProfileId == 34 && requiresAddressVerification)

    val addressVerificationInProgressHighRisk: Boolean
        get() = (partyProfileId == 34 && addressVerificationInProgress)

    val cardAddressVerificationInProgress: Boolean
        get() = (cardAddressVerificationStatus == "SUBMITTED")

    val cardAddressVerificationSubmittedNotVerified: Boolean
        get() = (cardAddressVerificationStatus == "SUBMITTED_NOT_VERIFIED")


    /**
     * Only id 34 qualifies, and only with address status SUBMITTED, SUBMITTED_NOT_VERIFIED or
     * VERIFIED; REQUIRED or null gives false.
     */
    val shouldNotChangeAddressInOrderFlow: Boolean
        get() = (partyProfileId == 34
                && (addressVerificationStatus == "SUBMITTED" || addressVerificationStatus == "SUBMITTED_NOT_VERIFIED" || addressVerificationStatus == "VERIFIED"))


    /**
     * Checked only when the address country is exactly IT; a null tax number is validated as an
     * empty string, and any other country returns false without calling the validator.
     */
    val requiresForcedTaxNumberUpdate: Boolean
        get() = (if(address.country == "IT")
            !TaxNumberValidator.isValid(taxNumber.orEmpty(), address.country, firstName, lastName)
        else false)

    // These profiles need verification when either the address or the card address check is required
    val requiresAddressVerificationHighRiskLessCriteria: Boolean
        get() = ((partyProfileId == 34 || partyProfileId == 4 || partyProfileId == 92 ||
                        partyProfileId == 95 ||
                        partyProfileId == 96 ||
                        partyProfileId == 97)

                && (requiresAddressVerification || requiresCardAddressVerification))

    // true if Ixrerex is to be used - for id and/or address verification
    val requiresIxrerex: Boolean
        get() {
            // Id 3 or 5 alone suffices; otherwise only id 34 with address status REQUIRED.
            return requiresIdVerification || requiresAddressVerificationHighRisk
        }

    /**
     * Uses the address status, not the card status, so id 3 with card status REQUIRED but address
     * status SUBMITTED gives false.
     */
    val requiresIdAndAddressVerification: Boolean
        get() = requiresIdVerification && requiresAddressVerification

    /**
     * Any id except 3 and 5 qualifies, including the default 0, when the card status is REQUIRED.
     */
    val requiresAddressVerificationButNotId: Boolean
        get() = (partyProfileId != 3 &&
                partyProfileId != 5 &&
                cardAddressVerificationStatus == "REQUIRED")


    /**
     * A default-constructed profile reads as empty; only firstName length is checked, so a name of
     * a single space is not empty.
     */
    val isEmpty: Boolean
        get() = firstName.length == 0

}
