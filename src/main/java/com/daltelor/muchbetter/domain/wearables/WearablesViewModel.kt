/*
 * Builds the state for the wearables screen. refreshCardData refreshes card designs, cards and
 * user details together. Once all three succeed, refreshCardState rebuilds the promotional design,
 * the orderable FOB designs and the user's FOB cards from the cache, and publishes them as one
 * UiState flow. changeTab records whether the order tab was picked, so later rebuilds keep it. The
 * flag getters read the cache on every access, and the ring-promotion flag lives in
 * SavedStateHandle.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.domain.card.CardTabs
import com.daltelor.muchbetter.domain.card.VerificationState
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WearablesViewModel(
    val cache: Cache,
    val cacheRefresher: CacheRefresher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set only by changeTab and read in refreshCardState, so a data refresh never moves the user
     * off the order tab they chose.
     */
    private var isOrderTabSelected: Boolean = false
    private val _uiState = MutableStateFlow(WearablesUiState())
    val uiState = _uiState.asStateFlow()

    val taxResidencyList = cache.taxResidency

    var promotionalCardDesignUi: CardDesignUi? = null

    /**
     * Evaluated once when the view model is built, not on each whitelist check.
     */
    private val isOldOrderFlowWhitelistedCountry =
        FirebaseRemoteConfigUtil.getOldOrderFlowWhitelistCountries()

    private fun getPrice(price: BigDecimal): String {
        val currencyType = cache.currency

        return when {
            // BigDecimal equals also compares scale, so both sides are set to two decimals first;
            // 0 and 0.00 then both show "0" instead of a currency amount.
            price.setScale(2) == BigDecimal.ZERO.setScale(2) -> "0"
            else -> Formatter.getFormattedAmount(
                currencyType.name,
                price
            )
        }
    }

    fun changeTab(tabIndex: Int) {
        // Any index other than ORDER clears the flag.
        isOrderTabSelected = tabIndex == CardTabs.ORDER.index
        _uiState.update {
            it.copy(tabIndex = tabIndex)
        }
    }

    /**
     * Compares the profile's country code for an exact match against the remote-config list.
     */
    fun checkIfCountryIsWhitelisted(): Boolean =
        isOldOrderFlowWhitelistedCountry.contains(cache.userProfile.address.country)

    val corporateCustomer get() = cache.userFlags.value?.corporateCustomer ?: false

    val highRiskCountry get() = cache.userFlags.value?.highRiskCountry ?: false

    val holdMoneyInRejectMoneyOut get() = cache.userFlags.value?.holdMoneyInRejectMoneyOut ?: false

    /**
     * True when the profile is blocked.
     */
    val orderWearableLessCriteria get() = !cache.userProfile.profileIsNotBlocked

    val isCountryCanada get() = "CA" == cache.userProfile.address.country

    /**
     * Without a session token it fails at once, and no refresh request is made.
     */
    fun refreshCardData(): Completable = if (cache.sessionToken == null) {
        Completable.error(UnauthorisedException())
    } else {
        // zip waits for all three refreshes and emits only if each succeeds; any error fails the
        // Completable and skips refreshCardState.
        Single.zip(
            cacheRefresher.refreshCardDesigns,
            cacheRefresher.refreshCards,
            cacheRefresher.refreshUserDetails
        ) { _, _, _ ->
            true
        }.map {
            // Used only for its side effect; ignoreElement then discards the Unit result.
            refreshCardState()
        }.ignoreElement()
    }

    fun refreshCardState() {
        // Only the first promotional design is used; if there is none, promotionalCardDesignUi
        // becomes null.
        val promotionalCardDesign =
            cache.cardDesigns.value?.firstOrNull { it.promotional == true }
        promotionalCardDesignUi = promotionalCardDesign?.let {
            // The first price option's total wins over the base price; for example, options [total
            // 5.00] with price 7.00 gives 5.00.
            val price = if (!it.priceOptions.isNullOrEmpty()) {
                if (it.priceOptions.firstOrNull()?.total != null) {
                    it.priceOptions.first().total
                } else {
                    it.price
                }
            } else {
                it.price
            }
            CardDesignUi(
                portraitImageUrl = it.design?.portrait.orEmpty(),
                name = it.name,
                price = getPrice(price),
                id = it.id,
                priceId = it.priceOptions?.firstOrNull()?.id ?: 0,
                sufficientFunds = cache.balance >= price,
                isPromotional = true
            )
        }
        // Non-promotional FOB designs only; this is null when the cache holds no designs, and
        // becomes an empty list below.
        val cardDesignUiList =
            (cache.cardDesigns.value?.filter { it.type == "FOB" && it.promotional != true })?.map {
                val price = if (!it.priceOptions.isNullOrEmpty()) {
                    if (it.priceOptions.firstOrNull()?.total != null) {
                        it.priceOptions.first().total
                    } else {
                        it.price
                    }
                } else {
                    it.price
                }
                CardDesignUi(
                    portraitImageUrl = it.design?.portrait.orEmpty(),
                    name = it.name,
                    price = getPrice(price),
                    id = it.id,
                    priceId = it.priceOptions?.firstOrNull()?.id ?: 0,
                    sufficientFunds = cache.balance >= price
                )
            }
        val cardList = cache.cards.value?.filter { card ->
            card.cardType == "FOB"
        } ?: emptyList()
        val hasPendingFobCards = cardList.any { it.isUserActivationPending == true }
        _uiState.update {
            it.copy(
                orderFobOptions = cardDesignUiList ?: emptyList(),
                fobs = cardList,
                // Keep the order tab if chosen; otherwise prefer the user's cards when any exist
                tabIndex =
                when {
                    // Order matters: with no tab chosen, one pending FOB selects MY_CARDS; with no
                    // FOB cards at all, ORDER is selected.
                    isOrderTabSelected -> CardTabs.ORDER.index
                    hasPendingFobCards -> CardTabs.MY_CARDS.index
                    cardList.isEmpty() -> CardTabs.ORDER.index
                    else -> CardTabs.MY_CARDS.index
                }
                ,
                verificationState = VerificationState.fromCache(cache)
            )
        }
    }

    fun shouldShowRingPromotion(): Boolean {
        // The offer needs exactly "CAN_OFFER"; a missing partyInfo compares as null and yields
        // false.
        val canOfferPromotion =
            cache.partyInfo?.upsellOfferStatus == "CAN_OFFER"
        return canOfferPromotion && !promotionalRingShown
    }

    /**
     * Kept under a SavedStateHandle key and defaults to false until set.
     */
    private var promotionalRingShown: Boolean
        get() = savedStateHandle["promotionalRingShown"] ?: false
        set(value) {
            savedStateHandle["promotionalRingShown"] = value
        }
}
