/*
 * Holds state for the ID verification intro and fetches the details that decide where the flow
 * goes next. verify first refreshes the cached user details. It then either builds a COMPLETE
 * result locally or asks the wallet service, and isBusy stays true while that request runs. The
 * remaining properties are read from the cache or from remote config for the screen.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.IdVerificationType
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexDetails
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import io.reactivex.rxjava3.core.Single

class IdVerifyIntroViewModel(private val cache: Cache, private val walletService: WalletService, private val cacheRefresher: CacheRefresher) : ViewModel() {

    private val _isBusy = MutableLiveData(false)

    val isBusy: LiveData<Boolean> = _isBusy

    /**
     * Read once from remote config when the view model is created.
     */
    val points: Long = FirebaseRemoteConfigUtil.long("id_verify_points")

    /**
     * Read from the cache once at construction, so later cache updates are not reflected here.
     */
    val ixrerexIntroMessage: String = cache.ixrerexIntroMessage

    /**
     * Computed on each read: true when the profile country is in either the EEA list or the UK
     * list.
     */
    val isEEA: Boolean
        get() = Country.EEACountries.plus(Country.UKCountries).contains(cache.userProfile.address.country)

    /**
     * doOnSubscribe sets the value directly, so subscription must happen on the main thread.
     * doFinally uses postValue because it may run on whichever thread ends the chain, including on
     * error or disposal.
     */
    fun verify(): Single<IdVerifyDetails> =
            cacheRefresher.refreshUserDetails
                    .doOnSubscribe { _isBusy.value = true }
                    .flatMap {
                        // A null flags value counts as not achieved and falls through to the
                        // network call.
                        if (cache.userFlags.value?.fddAchieved == true) {
                            // This skips the network call. The activity reads no IxrerexDetails for
                            // COMPLETE.
                            Single.just(IdVerifyDetails(IdVerificationType.COMPLETE, IxrerexDetails("", null, "", "")))
                        } else {
                            walletService.getVerifyDetails()
                        }
                    }
                    .doFinally { _isBusy.postValue(false) }
}
