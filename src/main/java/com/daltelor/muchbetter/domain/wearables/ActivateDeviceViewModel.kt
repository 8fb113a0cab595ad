/*
 * Drives wearable activation: it validates a typed code and nickname, then runs the activation
 * request chain and tracks busy state. `canActivateDevice` is a mediator recomputed whenever
 * either input `LiveData` changes. Both activation methods suspend only to read the stored phone
 * number, then return a cold `Completable`. That chain activates the card, logs in again with the
 * cached passcode, stores the new session token and expiry in the cache, and refreshes cards.
 * `isBusy` is true from subscription until the chain ends.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ActivateCardReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first

class ActivateDeviceViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletApi: WalletService,
    private val authApi: AuthService,
    private val preferences: PreferencesService,
    val analyticsService: AnalyticsService,
) : ViewModel() {

    val canActivateDevice = MediatorLiveData<Boolean>()

    val codeNumber = MutableLiveData("")
    val nickname = MutableLiveData("")

    //region Helpers

    private suspend fun getPhoneNumber(): String {
        // Takes only the first value emitted by the preference flow, so the call suspends until a
        // value is available.
        return preferences.getString(PreferencesService.Key.PHONE_NUMBER).first()
    }

    /**
     * `postValue` delivers asynchronously, so observers may see the result after the input change.
     * Input is valid only when the trimmed code is exactly 9 characters and the nickname is not
     * blank. For example, `" 123456789 "` with nickname `"Ring"` gives true, while `"12345678"`
     * gives false.
     */
    private fun updateCanActivate() {
        canActivateDevice.postValue(
            !codeNumber.value.isNullOrBlank() && codeNumber.value?.trim()?.length == 9 &&
                !nickname.value.isNullOrBlank(),
        )
    }

    /**
     * Each source change triggers a full recompute, so the flag always reflects both inputs
     * together.
     */
    init {
        canActivateDevice.addSource(codeNumber) { updateCanActivate() }
        canActivateDevice.addSource(nickname) { updateCanActivate() }
    }
    //endregion

    //region Activate Wearable

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy
    /**
     * Nothing past the phone-number read runs until the returned `Completable` is subscribed.
     */
    suspend fun activateDevice(): Completable {
        val phoneNumber = getPhoneNumber()

        return walletApi.activateCard(
            ActivateCardReq(
                authenticationCode = codeNumber.value?.trim() ?: "",
                nickname = nickname.value?.trim(),
            ),
        ).subscribeOn(Schedulers.io())
            .andThen(Single.defer { authApi.login(phoneNumber, PasscodeReq(cache.passcode, null, "classic")) })
            .flatMap { resp ->
                cache.sessionToken = resp.sessionToken
                cache.sessionTokenExpiry = resp.sessionTokenExpiry
                // Replaces the session before `refreshCards`, so the card refresh runs after the
                // new token is stored.
                cacheRefresher.refreshCards
            }
            .ignoreElement()
            .doOnSubscribe {
                _isBusy.postValue(true)
            }.doFinally {
                // `doFinally` runs on success, error or disposal, so busy is always cleared.
                _isBusy.postValue(false)
            }
    }

    /**
     * Same chain as `activateDevice`, but it uses the passed arguments, trimmed, instead of the
     * `LiveData` inputs.
     */
    suspend fun activateWearable(nickname: String, codeNumber: String): Completable {
        val phoneNumber = getPhoneNumber()

        return walletApi.activateCard(
            ActivateCardReq(
                authenticationCode = codeNumber.trim(),
                nickname = nickname.trim(),
            ),
        ).subscribeOn(Schedulers.io())
            .andThen(Single.defer { authApi.login(phoneNumber, PasscodeReq(cache.passcode, null, "classic")) })
            .flatMap { resp ->
                cache.sessionToken = resp.sessionToken
                cache.sessionTokenExpiry = resp.sessionTokenExpiry
                cacheRefresher.refreshCards
            }
            .ignoreElement()
            .doOnSubscribe {
                _isBusy.postValue(true)
            }
            .doFinally {
                _isBusy.postValue(false)
            }
    }

    /**
     * Missing flags count as required. If `userFlags` is null, `fddAchieved != true` holds, so
     * this returns true.
     */
    val additionalDetailsRequired: Boolean
        get() = cache.userFlags.value?.partyDetailsRequired == true || cache.userFlags.value?.fddAchieved != true

    /**
     * Uses `setValue`, so it must be called on the main thread. It immediately triggers the
     * mediator recompute.
     */
    fun updateCodeNumber(newValue: String) {
        codeNumber.value = newValue
    }

    fun updateNickname(newValue: String) {
        nickname.value = newValue
    }
}
//endregion
