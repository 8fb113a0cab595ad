/*
 * Loads a wearable card's limits from the wallet service and exposes them as Compose state for a
 * limits screen, along with display data for the card. fetchCardLimits combines the POS and CUSTOM
 * sub-limits into cardLimitsPOS, with custom values taking precedence by period. resetCustomLimits
 * clears custom limits on the server, then refreshes the cached cards. updateCardData builds
 * cardInformation from cached cards and the cached profile, so it has no effect until the cache
 * holds a card with the given id.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardLimits
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.domain.card.CardInformation
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * View model which handles the wearables logic for the limits screen.
 *
 * @property walletService
 * @property cache
 * @property cacheRefresher
 * @property card
 * @property cardLimitsPOS
 * @property currencyCode
 * @property hasCustomValues
 * @property cardInformation
 */
class WearablesLimitsViewModel(
    private val walletService: WalletService,
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher
) : ViewModel() {

    /**
     * Set only by updateCardData; null until a matching cached card is found.
     */
    var card: Card? = null
        private set

    var cardLimitsPOS by mutableStateOf(listOf<CardSubLimitPeriod>())
        private set
    var currencyCode by mutableStateOf("")
        private set
    var hasCustomValues by mutableStateOf(false)
        private set
    var cardInformation by mutableStateOf(CardInformation())
        private set
    var isBusy by mutableStateOf(false)
        private set

    /**
     * The country list is read once, when the view model is constructed.
     */
    private val limitCountries = FirebaseRemoteConfigUtil.wearableLimitsCountries()

    fun fetchCardLimits(cardId: String): Single<CardLimits> =
        walletService.getCardLimits(cardId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { cardLimits ->
                currencyCode = cardLimits.cardCurrency
                // Only the first POS entry is used; if it is missing, the list stays empty.
                val limitsPOSBackend = cardLimits.subLimit.firstOrNull { it.process == "POS" }
                val limitsPOS = limitsPOSBackend?.subLimitPeriod?.filter { it.period != "0" }
                    ?: listOf()
                // Custom entries with a null limit are dropped here, so they never reach the merge
                // below.
                val customLimitsBackend = cardLimits.subLimit.firstOrNull { it.process == "CUSTOM" }
                val customLimits =
                    customLimitsBackend?.subLimitPeriod?.filter { it.period != "0" && it.limit != null }
                        ?: listOf()
                hasCustomValues = customLimits.isNotEmpty()
                // Custom limits replace POS entries with the same period, and unmatched ones are
                // appended. Example: POS periods [D, M] with custom [M, W] give [D, M(custom), W].
                cardLimitsPOS = limitsPOS.toMutableList().apply {
                    customLimits.forEach { customLimit ->
                        val existingIndex = indexOfFirst { it.period == customLimit.period }
                        if (existingIndex != -1 && customLimit.limit != null) {
                            this[existingIndex] = customLimit
                        } else if (customLimit.limit != null) {
                            add(customLimit)
                        }
                    }
                }.toList()
            }

    fun fetchCardLimitsTest(cardId: String): Single<CardLimits> =
        walletService.getCardLimits(cardId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { cardLimits ->
                currencyCode = cardLimits.cardCurrency
                val limitsPOSBackend = cardLimits.subLimit.firstOrNull { it.process == "POS" }
                val limitsPOS = limitsPOSBackend?.subLimitPeriod?.filter { it.period != "0" }
                    ?: listOf()
                // Unlike fetchCardLimits, custom limits are not merged in, and custom entries with
                // a null limit still count towards hasCustomValues.
                cardLimitsPOS = limitsPOS
                val customLimitsBackend = cardLimits.subLimit.firstOrNull { it.process == "CUSTOM" }
                val customLimits =
                    customLimitsBackend?.subLimitPeriod?.filter { it.period != "0" }
                        ?: listOf()
                hasCustomValues = customLimits.isNotEmpty()
            }

    fun resetCustomLimits(wearableToken: String): Completable =
        walletService.resetWearablesCustomLimits("wearable", wearableToken)
            .subscribeOn(Schedulers.io())
            .andThen(
                Completable.defer {
                    // The deferral builds the refresh only after the reset completes, so the cache
                    // is never refreshed if the reset fails.
                    cacheRefresher.refreshCards.ignoreElement()
                })
            .doOnSubscribe { isBusy = true }
            .doOnTerminate { isBusy = false }

    fun updateCardData(cardId: String) {
        // If no card matches, card becomes null and cardInformation keeps its previous value.
        card = cache.cards.value?.firstOrNull { it.identity == cardId }
        card?.let {
            cardInformation = CardInformation(
                it.wearableImageUrl,
                getUserShortName(),
                it.expiryDate,
                getDisplayMaskedPan(it.maskedPan),
                cvv = it.cvv,
                cardType = it.cardType,
            )
        }
    }

    /**
     * True when the cached profile's country is in the remote-config list.
     */
    fun checkIfCountryIsLimitBlocked(): Boolean =
        limitCountries.contains(cache.userProfile.address.country)

    /**
     * Takes the first letter of the first name plus the last name: "Xy" and "Zz" give "X Zz". An
     * empty first name yields just the last name.
     */
    private fun getUserShortName(): String =
        "${if (cache.userProfile.firstName.isNotEmpty())
            "${cache.userProfile.firstName.substring(0, 1)} " else ""}${cache.userProfile.lastName}"

    // Replaces mask characters with bullets and groups the digits for display
    private fun getDisplayMaskedPan(inputPan: String): String {
        // Example: "************1234" becomes "•••• •••• •••• 1234". Groups are four characters
        // wide, counted after the bullets are substituted.
        val maskedPan = inputPan.replace("*", "\u2022").chunked(4).joinToString(" ")
        return maskedPan
    }
}
