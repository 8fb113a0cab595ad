/*
 * Drives a card-ordering screen: it reads the user's profile, cards, flags and card designs from a
 * shared cache and exposes Compose state for the address summary, PIN entry and chosen product.
 * PIN text passes through updatePin and updateConfirmPin, which drop non-digit or over-long input
 * and then recompute the weak and valid flags together. orderCard sends the create request on the
 * io scheduler, then refreshes the cached cards, and holds isBusy true for the whole chain.
 * fullAddress, productName and productPrice start empty until updateAddress and updateProduct are
 * called.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CreateCardRequest
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.ValidationConstants
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CardOrderViewModel(
    val walletService: WalletService,
    val cache: Cache,
    val cacheRefresher: CacheRefresher
) : ViewModel() {

    var isBusy by mutableStateOf(false)
        private set
    /**
     * Computed once at construction from the profile setting and the flag getter below, so later
     * changes to cache.userFlags are not reflected here.
     */
    var isHighRiskUser = cache.userProfile.shouldNotChangeAddressInOrderFlow && highRiskCountry

    /**
     * Read once at construction; an unset cache or a null value gives an empty list, so
     * hasVirtualCard is false.
     */
    private val virtualCards: List<Card> = if (cache.cards.hasValue()) {
        cache.cards.value?.filter { card -> card.cardType == "VIRTUAL" } ?: emptyList()
    } else emptyList()

    val hasVirtualCard = virtualCards.isNotEmpty()
    var fullAddress: String by mutableStateOf("")
        private set
    var pin: String by mutableStateOf("")
    var pinConfirm: String by mutableStateOf("")
    var isPinValid by mutableStateOf(false)
    var isPinWeak: Boolean by mutableStateOf(false)
    var productName by mutableStateOf("")
        private set
    var productPrice: String by mutableStateOf("")
        private set

    private val highRiskCountry: Boolean
        get() = cache.userFlags.value?.highRiskCountry ?: false

    private val digitOnlyRegex = Regex("^\\d*$")

    val deliveryMessageResourceId: Int =
        if (cache.userProfile.address.isUKDelivery) R.string.card_info_message_uk else R.string.card_info_message

    /**
     * Accepts partial input while typing, so "", "1" and "1234" pass, while "12a" or "12345" are
     * ignored and leave the stored PIN unchanged.
     */
    private fun isPinEntryValid(pinPart: String) = digitOnlyRegex.matches(pinPart) && pinPart.length <= 4

    private fun updateIsPinValid() {
        isPinWeak = ValidationConstants.WEAK_PASSCODE_SET.contains(pin)
        // Valid requires both fields to be equal, exactly four digits and outside the weak set;
        // for example, matching "1234" entries still fail if that value is in WEAK_PASSCODE_SET.
        isPinValid = pin == pinConfirm && pin.length == 4 && digitOnlyRegex.matches(pin) && !isPinWeak
    }

    private fun refreshCardsCompletable() =
        cacheRefresher
            .refreshCards
            .ignoreElement()

    /**
     * The card refresh is deferred until createCard completes and runs only if it succeeds; an
     * error from either step ends the chain and resets isBusy.
     */
    fun orderCard(designId: Int, designPriceId: Int): Completable =
        walletService
            .createCard(
                CreateCardRequest(
                    designId = designId,
                    designPriceId = designPriceId,
                    designRingSize = "",
                    pin = pin
                )
            )
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { refreshCardsCompletable() })
            .doOnSubscribe { isBusy = true }
            .doOnTerminate { isBusy = false }

    fun isCountryCanada(): Boolean {
        return "CA" == cache.userProfile.address.country
    }

    fun updateAddress() {
        val address = cache.userProfile.address
        val line2 =
            if (!address.line2.isNullOrBlank()) {
                "${address.line2}, "
            } else {
                ""
            }
        val state =
            if (!address.state.isNullOrBlank()) {
                "${address.state}, "
            } else {
                ""
            }
        val country = Country.Companion.getForCode(address.country)?.localizedName ?: ""

        val line1 = address.line1
        val city = address.city
        val zip = address.postcode
        // Blank optional parts drop out together with their separator, so line1 "1 Main St", city
        // "Leeds", country name "Canada" and zip "K1A" with no line2 or state give "1 Main St,
        // Leeds, Canada, K1A".
        fullAddress = "$line1, $line2$city, $state$country, $zip"
    }

    fun updateConfirmPin(newPin: String) {
        if (isPinEntryValid(newPin)) {
            pinConfirm = newPin
            updateIsPinValid()
        }
    }

    fun updatePin(newPin: String) {
        if (isPinEntryValid(newPin)) {
            pin = newPin
            updateIsPinValid()
        }
    }

    fun updateProduct(designId: Int, designPriceId: Int) {

        // If the design cache holds no value, cardDesign is null, productName becomes empty and
        // the price stays as it was.
        val cardDesign = cache.cardDesigns.value?.first { design ->
            design.id == designId
        }

        productName = cardDesign?.name ?: ""
        // The price is left unchanged when no price is available
        cardDesign
            ?.priceOptions
            ?.first { price ->
                price.id == designPriceId
            }
            ?.price
            ?.let {
                productPrice = Formatter.getFormattedAmount(cache.currency.name, it)
            }
    }
}
