/*
 * Holds the province list and selection for the province screen and turns the selection into a
 * wallet update request. The list is read once from the cache at construction: it is the states of
 * the entry whose country code matches the country in the profile's address, or an empty list when
 * there is no such entry.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.AddressProvince
import com.daltelor.muchbetter.api.wallet.model.ProvinceRequest
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.LoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProvinceViewModel @Inject constructor(
    cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val loginHelper: LoginHelper,
    private val walletService: WalletService
) : ViewModel() {

    /**
     * Obtain the states for the current user's country
     */
    val states: List<String> =
        cache.countries.states?.firstOrNull { it.countryCode == cache.userProfile.address.country }?.states
            ?: emptyList()
    /**
     * Index into the screen's list, where 0 is the prompt. For states [A, B] the screen shows
     * [prompt, A, B], and position 2 maps to states[1], which is B.
     */
    var itemPosition by mutableIntStateOf(0)


    fun onLogout() {
        loginHelper.logOut()
    }

    fun refreshCacheUserData(): Completable {
        // Completes only when both refreshes succeed. Their values are discarded, and an error
        // from either one fails the whole Completable.
        return Single.zip(
            cacheRefresher.refreshUserProfileNotLazy(),
            cacheRefresher.refreshUserDetails
        ) { _, _ ->
            true
        }.ignoreElement()
    }

    fun updateProvince(): Completable {
        return if (itemPosition in 1..states.size) {
            val nationality = states[itemPosition - 1]
            walletService.updateUserProvince(ProvinceRequest(AddressProvince(nationality)))
                .subscribeOn(Schedulers.io())
                .ignoreElement()
        } else {
            throw IndexOutOfBoundsException()
        }
    }
}
