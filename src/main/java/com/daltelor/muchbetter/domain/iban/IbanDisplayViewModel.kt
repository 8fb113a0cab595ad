/*
 * Exposes the cached virtual IBAN and the user's name as Compose state, and can ask the wallet
 * service to close the IBAN.
 */
package com.daltelor.muchbetter.domain.iban

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class IbanDisplayViewModel(
    val cache: Cache,
    val cacheRefresher: CacheRefresher,
    private val walletService: WalletService
) : ViewModel() {

    var virtualIban by mutableStateOf(cache.virtualIban)

    val userProfile: UserProfile
        get() = cache.userProfile

    /**
     * Taken once from the cached profile when the view model is built, so later profile changes in
     * the cache do not reach it.
     */
    var fullName by mutableStateOf("${userProfile.firstName} ${userProfile.lastName}")
        private set

    /**
     * Nothing is sent until a caller subscribes. The work then runs on the IO scheduler, and
     * virtualIban is not updated here.
     */
    fun terminateVirtualIban(): Completable = walletService
        .updateVirtualIbanStatus(IbanStatusBody("CLOSED"))
        .subscribeOn(Schedulers.io())
}
