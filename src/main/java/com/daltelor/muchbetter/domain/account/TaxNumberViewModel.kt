/*
 * Saves a tax number by copying the cached profile, sending it through the wallet service on an IO
 * thread and caching the server's reply, while a Compose-observable busy flag tracks the request.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.LoginHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TaxNumberViewModel(
    private val cache: Cache,
    private val walletService: WalletService,
    private val loginHelper: LoginHelper
) : ViewModel() {

    /**
     * Read once at construction, so later profile changes in the cache are not reflected.
     */
    val firstName: String = cache.userProfile.firstName
    val lastName: String = cache.userProfile.lastName
    var isBusy by mutableStateOf(false)
        private set

    fun logOut() = loginHelper.logOut()

    fun saveTaxNumber(taxNumber: String): Single<Boolean> {
        val updatedProfile = cache.userProfile.copy(taxNumber = taxNumber)
        isBusy = true
        return walletService.updateUserProfile(updatedProfile)
            .subscribeOn(Schedulers.io())
            .map {
                // Caches the profile the service returned rather than the local copy.
                cache.userProfile = it
                true
            }
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }
}
