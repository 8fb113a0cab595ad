/*
 * Keeps the order screen's display values as Compose state and places the order. updateAddress and
 * updateProduct derive display strings from the cache. orderWearable chains the card request, an
 * optional promotion update and a card cache refresh into one Completable that sets isBusy while
 * it runs. Promotion status is read from and written to the cached party info.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.CreateCardRequest
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionOrderStatus
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionPut
import com.daltelor.muchbetter.api.wallet.model.PartyInfo
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.getFormattedAmount
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class WearableOrderViewModel @Inject constructor(
    private val walletService: WalletService,
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * True from subscription to the order Completable until it completes or fails.
     */
    var isBusy by mutableStateOf(false)
        private set

    var fullAddress by mutableStateOf(String())
        private set

    var productName by mutableStateOf(String())
        private set

    var productPrice by mutableStateOf(String())
        private set

    var packagingPrice by mutableStateOf(BigDecimal.ZERO)
        private set

    var deliveryPrice by mutableStateOf(BigDecimal.ZERO)
        private set

    var deliveryTotalPrice by mutableStateOf(String())
        private set

    var ringSize by mutableStateOf(String())
        private set

    var shouldShowDeliveryCost by mutableStateOf(false)
        private set
    /**
     * Evaluated once when the view model is built; false when user flags are not yet cached, since
     * highRiskCountry then reads false.
     */
    var isHighRiskUser = cache.userProfile.shouldNotChangeAddressInOrderFlow && highRiskCountry

    private val highRiskCountry: Boolean
        get() {
            val userFlags = cache.userFlags.value
            return userFlags?.highRiskCountry == true
        }

    /**
     * Kept in the cached party info that every screen offering the promotion reads: once set, its
     * status is ORDERED there, as the order has made it on the server. It reads false until then.
     */
    private var promotionalRingShown: Boolean
        get() = cache.partyInfo?.upsellOfferStatus == PartyDetailsPromotionOrderStatus.ORDERED.name
        set(value) {
            // Writes a copy with status ORDERED, keeping the id and offer type; a false value or
            // missing party info changes nothing.
            if (value) cache.partyInfo = cache.partyInfo?.let {
                PartyInfo(it.partyId, PartyDetailsPromotionOrderStatus.ORDERED.name, it.upsellOfferType)
            }
        }

    val isCountryCanada: Boolean get() = "CA" == cache.userProfile.address.country

    fun orderWearable(designId: Int, designPriceId: Int, size: String, isPromotional: Boolean): Completable {
        // createCard runs on the io scheduler. Later steps sit in defer, so the promotion update
        // and card refresh are created only after the previous step completes, and any error ends
        // the chain before them.
        return walletService.createCard(
            CreateCardRequest(
                designId,
                designPriceId,
                size
            )
        ).subscribeOn(Schedulers.io())
            .andThen(Completable.defer {
                if (isPromotional) {
                    walletService.updatePartyDetailsPromotion(
                        PartyDetailsPromotionPut(
                            "WEARABLE",
                            PartyDetailsPromotionOrderStatus.ORDERED
                        )
                    )
                } else {
                    Completable.complete()
                }
            })
            .andThen(Completable.defer { cacheRefresher.refreshCards.ignoreElement() })
            .doOnSubscribe { isBusy = true }
            .doOnTerminate { isBusy = false }
    }

    fun updateAddress() {
        val address = cache.userProfile.address
        // Optional parts carry their own trailing comma, so blank ones leave no gap: line1 "1 High
        // St", blank line2, city "Leeds", no state and postcode "LS1" give "1 High St, Leeds, "
        // plus the country's localized name (empty for an unknown code) plus ", LS1".
        val addressLine2 = address.line2?.takeIf { !it.isBlank() }?.let { "$it, " } ?: ""
        val addressState = address.state?.takeIf { !it.isBlank() }?.let { "$it, " } ?: ""
        val addressCountry = Country.getForCode(address.country)?.localizedName ?: ""
        fullAddress = "${address.line1}, $addressLine2${address.city}, $addressState$addressCountry, ${address.postcode}"
    }

    fun updateProduct(designId: Int, designPriceId: Int, size: String, isPromotional: Boolean) {
        val cardDesigns = cache.cardDesigns.value
        // Once designs are cached, designId and designPriceId must match one, because first throws
        // otherwise; a null list leaves every lookup null.
        val cardDesign = cardDesigns?.first { it.id == designId }
        val priceOption = cardDesign?.priceOptions?.first { it.id == designPriceId }

        productName = cardDesign?.name.orEmpty()

        // Promotional orders take the price from remote config; otherwise the option's price is
        // formatted, and with neither, productPrice keeps its last value.
        when {
            isPromotional -> productPrice = FirebaseRemoteConfigUtil.string("ring_offer_rrp")
            priceOption != null -> priceOption.price?.let {
                productPrice = getFormattedAmount(priceOption.currencyCode, it)
            }
        }

        // Amounts absent from the option leave the earlier values in place.
        priceOption?.packagingPrice?.let { packagingPrice = it }
        priceOption?.deliveryPrice?.let { deliveryPrice = it }

        val option = ringSizeOptions.firstOrNull { it.id == size }

        // Joins the matching option's gdc, us and inner length with spaces; an unknown size gives
        // an empty string.
        ringSize = if (option != null) {
            "${option.gdc} ${option.us} ${option.ringInnerMmLength}"
        } else {
            ""
        }
        // Packaging 2.00 plus delivery 3.50 gives 5.50, which is above zero, so the cost is shown.
        // It is formatted in the option's currency, or in the cached currency when no option
        // matched.
        shouldShowDeliveryCost = (packagingPrice + deliveryPrice) > BigDecimal.ZERO
        deliveryTotalPrice =
            getFormattedAmount(priceOption?.currencyCode ?: cache.currency.name, (packagingPrice + deliveryPrice))
    }

    fun setPromotionalRingShown() {
        promotionalRingShown = true
    }
}
