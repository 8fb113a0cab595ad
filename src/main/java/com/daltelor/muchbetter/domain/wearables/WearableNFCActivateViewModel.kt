/*
 * Activates a wearable by serial number through the wallet service, stores the returned card id,
 * and emits it only after the card cache refresh completes. Nothing runs until the caller
 * subscribes, and a Compose-observable busy flag covers only the wallet call.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateWearableReq
import com.daltelor.muchbetter.persistence.CacheRefresher

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class WearableNFCActivateViewModel(
    val walletService: WalletService,
    val cacheRefresher: CacheRefresher,
    val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Backed by Compose state, so UI reading isBusy recomposes on change.
     */
    private var _isBusy: Boolean by mutableStateOf(false)
    val isBusy get() = _isBusy

    private fun setBusy(to: Boolean) { _isBusy = to }

    /**
     * Stays empty until an activation succeeds, then holds the latest card id.
     */
    var wearableIdentity: String = ""
        private set

    /**
     * Busy clears when the wallet call succeeds or errors, before the cache refresh runs.
     */
    fun activate(serialNumber: String) : Single<String> =
        walletService.activateWearable(ActivateWearableReq(serialNumber))
            .subscribeOn(Schedulers.io())
            .flatMap{
                // Set before the refresh, so it keeps the new id even if the refresh fails.
                wearableIdentity = it.cardId
                Single.just(it.cardId)
            }
            .doOnSubscribe{setBusy(true)}
            .doOnTerminate{setBusy(false)}
            .flatMap{ s ->
                cacheRefresher.refreshCards
                    .ignoreElement()
                    .andThen(Single.just(s))
            }
}
