/*
 * Backs the wearable promotion screen. At construction it reads the cached promotional FOB design
 * once and exposes its image, id and first price id, with a remote-config full price. On request
 * it sends a dismissal status to the wallet service.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionOrderStatus
import com.daltelor.muchbetter.api.wallet.model.PartyDetailsPromotionPut
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

@HiltViewModel
class WearablesPromotionViewModel @Inject constructor(
    cache: Cache,
    private val walletService: WalletService
) : ViewModel() {

    /**
     * Null when the cache holds no value or no design matches, so the fields below fall back to
     * defaults.
     */
    private val wearable =
        cache.cardDesigns.value?.firstOrNull { it.type == "FOB" && it.promotional == true }
    val fullPrice = FirebaseRemoteConfigUtil.string("ring_offer_rrp")
    val cardDesign = wearable?.design?.portrait ?: ""
    /**
     * -1 flags that no promotional wearable was found.
     */
    val cardId = wearable?.id ?: -1
    val cardPriceId = wearable?.priceOptions?.firstOrNull()?.id ?: -1

    /**
     * Cold Completable: nothing is sent until it is subscribed, and the request then runs on the
     * IO scheduler.
     */
    fun updateStatusToDismissed(): Completable = walletService
        .updatePartyDetailsPromotion(
            PartyDetailsPromotionPut(
                "WEARABLE",
                PartyDetailsPromotionOrderStatus.DISMISSED,
            )
        )
        .subscribeOn(Schedulers.io())
}
