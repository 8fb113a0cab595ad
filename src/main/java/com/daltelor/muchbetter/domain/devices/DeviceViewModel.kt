/*
 * Holds the card shown on one device page and runs its PIN and freeze requests against
 * WalletService, tracking progress in isBusy. The card is matched by identity among the cards held
 * in Cache. After a freeze toggle, the cards are fetched again and pushed to the cache, and the
 * card is looked up anew.
 */
package com.daltelor.muchbetter.domain.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.FreezeCardReq
import com.daltelor.muchbetter.persistence.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DeviceViewModel(
    private val cache: Cache,
    private val walletApi: WalletService
) : ViewModel() {
    private val _device = MutableLiveData<Card?>(null)
    val device: LiveData<Card?> = _device

    // The cards are fetched again and handed to the cache's subscribers.
    private val Cache.refreshCards get() = walletApi.getCards().map { it.cards.also(cards::onNext) }

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    fun initDevice(id: String?) {
        // postValue updates asynchronously, so device.value may still hold the previous card right
        // after this returns.
        _device.postValue(cache.cards.value?.firstOrNull { it.identity == id })
    }

    fun getPin(): Single<String> =
        walletApi.getCardPin(device.value?.identity ?: "")
            .subscribeOn(Schedulers.io())
            .map { it.pin }
            .doOnSubscribe { _isBusy.postValue(true) }
            .doFinally { _isBusy.postValue(false) }

    fun freeze(): Completable {
        val device = device.value
            ?: return Completable.error(Throwable("No device to freeze"))
        return walletApi.freezeCard(
            device.identity,
            FreezeCardReq(!device.isFrozen)
        )
            .subscribeOn(Schedulers.io())
            .andThen(cache.refreshCards)
            .doOnSuccess {
                initDevice(device.identity)
            }
            .ignoreElement()
            .doOnSubscribe { _isBusy.postValue(true) }
            .doFinally { _isBusy.postValue(false) }
    }
}
