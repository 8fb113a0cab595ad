/*
 * Builds and updates the card screen's UI state from cached user, card and card-design data.
 * refreshCardData first rejects calls without a session token. Otherwise it refreshes designs and
 * cards through the cache refresher, then calls refreshCardState, which reads everything back from
 * the cache rather than from the refresh results. changeTab records whether the order tab was
 * picked, and refreshCardState honours that choice when choosing the tab. Observers read uiState,
 * which exposes the private mutable flow as read-only.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardsViewModel(val cache: Cache, val cacheRefresher: CacheRefresher) :
    ViewModel() {
    private val _uiState = MutableStateFlow(CardsUiState())
    val uiState = _uiState.asStateFlow()
    val taxResidencyList = cache.taxResidency
    val cardImage = FirebaseRemoteConfigUtil.getImageURLForCountry(cache.userProfile.address.country)
    /**
     * Written only by changeTab and read by refreshCardState, so a user who picked the order tab
     * stays there after a refresh unless they are a corporate customer.
     */
    private var isOrderTabSelected = false

    /**
     * Get the formatted price to be used.
     */
    private fun getPriceString(price: BigDecimal): String {
        val currency = cache.currency

        // BigDecimal equality depends on scale, so both sides are set to two places, which makes 0
        // and 0.00 both give "0". A price with more than two non-zero decimals makes setScale(2)
        // throw ArithmeticException, because no rounding mode is given.
        return if (price.setScale(2) == BigDecimal.ZERO.setScale(2)) {
            "0"
        } else {
            Formatter.getFormattedAmount(currency.name, price)
        }
    }

    fun changeTab(tabIndex: Int) {
        // Any index other than the order tab's counts as not choosing the order tab.
        isOrderTabSelected = tabIndex == CardTabs.ORDER.index
        _uiState.update { it.copy(tabIndex = tabIndex) }
    }

    /**
     * Whether the user is categorised as corporate.
     */
    val corporateCustomer: Boolean
        get() = cache.userFlags.value?.corporateCustomer == true

    val hasEnteredOnTaxResidencyFlow: Boolean
        get() = cache.hasEnteredOnTaxResidencyFlow

    /**
     * Whether the hold-money-in / reject-money-out flag is set for the user.
     */
    val holdMoneyInRejectMoneyOut: Boolean
        get() = cache.userFlags.value?.holdMoneyInRejectMoneyOut == true

    /**
     * Returns user short name
     */
    val userShortName: String
        get() = "${if (cache.userProfile.firstName.isNotEmpty()) cache.userProfile.firstName.substring(0, 1) + " " else ""}${cache.userProfile.lastName}"

    val isCountryCanada: Boolean
        get() = "CA" == cache.userProfile.address.country

    /**
     * Refreshes card designs and cards, then rebuilds the UI state.
     */
    fun refreshCardData(): Single<Unit> {
        // if session is null throw auth error
        if (cache.sessionToken == null)
            // The failure is returned as an error Single instead of being thrown, so it reaches
            // the subscriber's onError and neither refresh starts.
            return Single.error(UnauthorisedException())

        // zip emits only after both refreshes succeed. If either one fails, the chain errors and
        // the state is not rebuilt. Both results are discarded because refreshCardState reads the
        // cache again.
        return Single.zip(
            cacheRefresher.refreshCardDesigns,
            cacheRefresher.refreshCards
        ) { _: List<CardDesign>, _: List<Card> -> true }
            .subscribeOn(Schedulers.io())
            .map { refreshCardState() }
    }

    /**
     * Recreates state from the latest card and card design data.
     */
    fun refreshCardState() {
        // find takes the first design of each type and gives null when none matches or the cached
        // list is null.
        val physicalDesign = cache.cardDesigns.value?.find { it.type == "PHYSICAL" }
        val virtualDesign = cache.cardDesigns.value?.find { it.type == "VIRTUAL" }
        val physicalCards = cache.cards.value?.filter { it.cardType == "PHYSICAL" } ?: emptyList()
        val virtualCards = cache.cards.value?.filter { it.cardType == "VIRTUAL" } ?: emptyList()
        val country = cache.userProfile.address.country
        // Use the first price option's total when it has one, otherwise the design's base price
        val physicalTotal =
            physicalDesign?.priceOptions?.takeIf { it.isNotEmpty() && it.firstOrNull()?.total != null }?.first()?.total
                ?: physicalDesign?.price
                ?: BigDecimal.ZERO
        val virtualTotal =
            virtualDesign?.priceOptions?.takeIf { it.isNotEmpty() && it.firstOrNull()?.total != null }?.first()?.total
                ?: virtualDesign?.price
                ?: BigDecimal.ZERO
        // A missing design leaves its total at zero, so the funds check passes. A balance of 5
        // against a total of 10 gives false.
        val hasPhysicalSufficientCoins = cache.balance >= physicalTotal
        val hasVirtualSufficientCoins = cache.balance >= virtualTotal

        _uiState.update {
            // Branch order decides the tab. Corporate customers always see My Cards, then a chosen
            // order tab wins, then any card pending activation forces My Cards. Only a user with
            // no cards gets Order, so a user with one active virtual card lands on My Cards.
            val status = when {
                corporateCustomer -> CardTabs.MY_CARDS.index

                isOrderTabSelected -> CardTabs.ORDER.index

                // Show "My Cards" if there is at least one card awaiting activation by the user
                physicalCards.any { it.isUserActivationPending == true } ||
                        virtualCards.any { it.isUserActivationPending == true } -> CardTabs.MY_CARDS.index

                // Show the order screen if the user has no physical nor virtual card
                physicalCards.isEmpty() && virtualCards.isEmpty() -> CardTabs.ORDER.index

                else -> CardTabs.MY_CARDS.index
            }

            // A missing design gives an empty image URL. The physical price id comes from the
            // first price option even when that option's total was null and the base price was
            // used instead.
            it.copy(
                tabIndex = status,
                orderPhysicalCardUrl = physicalDesign?.design?.portrait?.trim() ?: "",
                orderPhysicalCardPrice = getPriceString(physicalTotal),
                orderPhysicalDesignId = physicalDesign?.id,
                orderPhysicalPriceId = physicalDesign?.priceOptions?.firstOrNull()?.id,
                orderVirtualCardUrl = virtualDesign?.design?.portrait?.trim() ?: "",
                orderVirtualCardPrice = getPriceString(virtualTotal),
                physicalCards = physicalCards,
                virtualCards = virtualCards,
                physicalCardsEnabled = cache.countries.cardCountries.contains(country),
                virtualCardsEnabled = cache.countries.virtualCardCountries?.contains(country) == true,
                sufficientFundsOrderPhysicalCard = hasPhysicalSufficientCoins,
                sufficientFundsOrderVirtualCard = hasVirtualSufficientCoins,
                verificationState = VerificationState.fromCache(cache)
            )
        }
    }
}
