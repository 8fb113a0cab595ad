/*
 * Holds the code and nickname entered for a device and enables activation only when both are
 * non-empty. activateDevice() activates the card through the wallet service, then logs in again
 * with the stored phone number and the cached passcode. It stores the returned session token on
 * ApiClient, then refetches the cards and pushes them into the cache. isBusy brackets the whole
 * chain.
 */
package com.daltelor.muchbetter.domain.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.ApiClient
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ActivateDeviceViewModel(
    private val cache: Cache,
    private val walletApi: WalletService,
    private val authApi: AuthService,
    preferences: PreferencesService
) : ViewModel() {

    val canActivateDevice = MediatorLiveData<Boolean>()
    val codeNumber = MutableLiveData("")
    val nickname = MutableLiveData("")
    /**
     * runBlocking holds the constructing thread until the preference flow emits its first value.
     */
    val phoneNumber = runBlocking { preferences.getString(PreferencesService.Key.PHONE_NUMBER).first() }

    // The cards are fetched again and handed to the cache's subscribers.
    private val Cache.refreshCards get() = walletApi.getCards().map { it.cards.also(cards::onNext) }

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    init {
        // Either field changing recomputes the flag from both current values.
        canActivateDevice.addSource(codeNumber) { updateCanActivate() }
        canActivateDevice.addSource(nickname) { updateCanActivate() }
    }

    private fun updateCanActivate() {
        // A null value counts as length 0. postValue means the flag updates asynchronously.
        canActivateDevice.postValue((codeNumber.value?.length ?: 0) > 0 && (nickname.value?.length ?: 0) > 0)
    }

    fun activateDevice(): Completable {
        // A null code is sent as "", while the nickname is passed through even if null.
        return walletApi.activateCard(ActivateCardReq(codeNumber.value ?: "", nickname.value))
            .subscribeOn(Schedulers.io())
            .andThen(authApi.login(phoneNumber, PasscodeReq(cache.passcode, null)))
            .flatMap {
                // Use the new session token, then refresh the cached cards
                ApiClient.sessionToken = it.sessionToken
                cache.refreshCards
            }
            .ignoreElement()
            .doOnSubscribe { _isBusy.postValue(true) }
            .doFinally { _isBusy.postValue(false) }
    }
}
