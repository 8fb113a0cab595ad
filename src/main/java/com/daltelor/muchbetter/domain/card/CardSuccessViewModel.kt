/*
 * Builds the display data for the physical card success screen from the cache, once, in init. It
 * picks the first cached card whose type is PHYSICAL and combines it with the user's short name
 * into a CardInformation. When no such card exists, fixed fallback values fill the fields instead.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.persistence.Cache

class CardSuccessViewModel(
    private val cache: Cache,
    val analyticsService: AnalyticsService
) : ViewModel() {

    var card: Card? = null
        private set

    /**
     * This is Compose state, so any UI that reads it recomposes when it is reassigned. It is only
     * assigned in setCard.
     */
    var cardInformation by mutableStateOf(CardInformation())
        private set

    val userProfile: UserProfile get() = cache.userProfile

    /**
     * This is recomputed from the cache on each read. For example, first name "Anna" and last name
     * "Smith" give "A Smith". An empty first name gives just the last name, with no leading space.
     */
    private val userShortName
        get() = cache.userProfile.run {
            val firstNameOnlyFirstChar = if (firstName.isNotEmpty()) "${firstName.substring(
                startIndex = 0,
                endIndex = 1
            )} " else ""
            listOf(
                firstNameOnlyFirstChar,
                lastName
            ).joinToString("")
        }

    var phoneNumber: String = ""

    init {
        setCard()
    }

    private fun setCard() {
        // If the cached list is null or has no PHYSICAL card, card stays null and every field
        // below uses its fallback.
        val cards = cache.cards.value
        card = cards?.firstOrNull {
            it.cardType == "PHYSICAL"
        }

        val name = userShortName

        val image = card?.deviceImageUrl ?: ""
        val expiryDate = card?.expiryDate ?: "01 / 24"
        val pan = card?.maskedPan ?: "0000000000000000"
        val displayMaskedPan = getDisplayMaskedPan(pan)
        val cvv = card?.cvv ?: "123"

        cardInformation = CardInformation(
            cardImageUrl = image,
            userShortName = name,
            expiryDate = expiryDate,
            maskedPan = displayMaskedPan,
            cvv = cvv,
            cardType = "PHYSICAL"
        )
    }
}
