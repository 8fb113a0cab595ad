/*
 * Prepares what a welcome screen with an ID verification step shows: the user's first name, an
 * intro message, a formatted one-time money-in limit and whether the user's country is in the EEA
 * or UK lists, all read from the cache. verify() first runs the cache refresher's user-details
 * refresh. It then either builds a COMPLETE result locally or asks the wallet service for
 * verification details. isBusy is true from subscription until the chain ends or is disposed.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.IdVerificationType
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.api.wallet.model.IxrerexDetails
import com.daltelor.muchbetter.api.wallet.model.LimitPeriod
import com.daltelor.muchbetter.api.wallet.model.LimitsCategory
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

class WelcomeWithIdVerificationViewModel(private val cache: Cache, private val walletService: WalletService, private val cacheRefresher: CacheRefresher) :
    ViewModel() {

    private val _isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy
    /**
     * Both values are read once, when the view model is built, so later cache changes do not show
     * here.
     */
    val userFirstName: String = cache.userProfile.firstName
    val ixrerexIntroMessage: String = cache.ixrerexIntroMessage

    fun getLimit(): String {
        // Returns "" at once when the limits LiveData holds no value. Otherwise it takes the first
        // group whose category equals the AllALLMoneyIn enum name, then that group's first OneTime
        // entry.
        val limit = (cache.limits.value ?: return "")
            .firstOrNull { it.category == LimitsCategory.AllALLMoneyIn.name }?.limits?.firstOrNull { it.period == LimitPeriod.OneTime }?.available

        return try {
            // A missing limit becomes BigDecimal(""), which throws NumberFormatException, so both
            // a missing and a non-numeric amount give "".
            Formatter.getFormattedAmount(cache.currency.name, BigDecimal(limit ?: ""))
        } catch (e: NumberFormatException) {
            ""
        }
    }

    /**
     * The two country lists are joined anew on each call; the result is true if the profile
     * country is in either list.
     */
    fun isEEA() = ((Country.EEACountries + Country.UKCountries).contains(cache.userProfile.address.country))


    fun verify(): Single<IdVerifyDetails> {

            // The fddAchieved flag is read inside flatMap, only after the refresh emits, so it
            // sees the cache as the refresh left it.
            return cacheRefresher.refreshUserDetails
            .doOnSubscribe { _isBusy.value = true }
            .flatMap {
                // Users with fddAchieved skip the service call and get COMPLETE with empty Ixrerex
                // details.
                if (cache.userFlags.value?.fddAchieved == true)
                    Single.just(IdVerifyDetails(IdVerificationType.COMPLETE, IxrerexDetails("", null, "", "")))
                else
                    walletService.getVerifyDetails()
            }
            .doFinally { _isBusy.postValue(false) }
    }
}
