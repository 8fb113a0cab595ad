/*
 * Immutable snapshot of four card verification flags, copied from the cached user profile.
 */
package com.daltelor.muchbetter.domain.card

import com.daltelor.muchbetter.persistence.Cache

data class VerificationState(
    val requiresIdAndAddressVerification: Boolean = false,
    val requiresAddressVerificationOnly: Boolean = false,
    val manualReviewNeeded: Boolean = false,
    val addressVerificationInProgress: Boolean = false,
) {
    companion object {
        /**
         * Arguments are positional, so reordering the constructor properties would silently swap
         * flags.
         */
        fun fromCache(cache: Cache) = VerificationState(
            cache.userProfile.requiresIdVerification,
            cache.userProfile.requiresCardAddressVerification,
            cache.userProfile.manualReviewNeeded,
            cache.userProfile.cardAddressVerificationInProgress,
        )
    }
}
