/*
 * Holds the limit categories for the limits screen and decides whether to offer a limit raise.
 * limits starts from the cache's current value, and startListening keeps it updated while the
 * returned Observable is subscribed. canRaiseLimits is recomputed on each change of limits. It is
 * true only when the profile needs ID verification or documents and an annual money-in limit has
 * been used up to a remote-config threshold.
 */
package com.daltelor.muchbetter.domain.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.model.Limit
import com.daltelor.muchbetter.api.wallet.model.LimitPeriod
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class LimitsViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    val analyticsService: AnalyticsService
) : ViewModel() {

    val limits = MutableLiveData<List<LimitResult>>(cache.limits.value)

    fun startListening(): Observable<Boolean> {
        // Without a session token the stream fails at once, and no refresh is started.
        if (cache.sessionToken == null) return Observable.error(UnauthorisedException())
        // combineLatest emits only after both sources have emitted, then again for each new cached
        // list. The refresh value itself is discarded. postValue is used so updates can arrive
        // from any thread.
        return Observable.combineLatest(cacheRefresher.refreshLimits.toObservable(), cache.limits, BiFunction { _, listings ->
            limits.postValue(listings)
            true
        })
    }

    val limitRaiseRequiresIdVerification: Boolean
        get() = cache.userProfile.requiresIxrerex

    val limitRaiseRequiresDocs: Boolean
        get() = cache.userProfile.limitRaiseRequiresDocs

    // Share of the limit already used, in percent
    private fun getUsedUpPercent(limit: Limit): Double {
        val limitAvailable = limit.limit.toDouble()
        val available = limit.available.toDouble()
        // Example: limit 1000 with 250 available gives (1000 - 250) / 1000 * 100 = 75. A zero
        // limit would divide by zero, which is why callers first check limit > 0.
        return ((limitAvailable - available) / limitAvailable) * 100
    }

    val manualReviewNeeded: Boolean
        get() = cache.userProfile.manualReviewNeeded

    val canRaiseLimits: LiveData<Boolean> = limits.map {
        when {
            // Example: threshold 80, annual limit 1000 and 150 available gives 85 percent used, so
            // raising is offered.
            limitRaiseRequiresIdVerification || limitRaiseRequiresDocs -> hasReachedRaiseLimitThreshold()
            else -> false
        }
    }

    private fun hasReachedRaiseLimitThreshold(): Boolean {
        val thresholdPercent: Double = FirebaseRemoteConfigUtil.long_("annual_limit_raise_threshold").toDouble()
        // A threshold of zero or below turns the raise offer off entirely.
        if (thresholdPercent <= 0) return false
        // The all-money-in annual limit is checked first, then the wallet-load one. Either one
        // reaching the threshold is enough, and a missing category or annual period is skipped.
        val allALLAnnualLimit = limits.value?.find { it.category == "AllALLMoneyIn" }?.limits?.find { it.period == LimitPeriod.Annual }
        if (allALLAnnualLimit != null && allALLAnnualLimit.limit.toDouble() > 0) {
            if (getUsedUpPercent(allALLAnnualLimit) >= thresholdPercent) {
                return true
            }
        }
        val walletLoadAnnualLimit = limits.value?.find { it.category == "WalletLOADMoneyIn" }?.limits?.find { it.period == LimitPeriod.Annual }
        if (walletLoadAnnualLimit != null && walletLoadAnnualLimit.limit.toDouble() > 0) {
            if (getUsedUpPercent(walletLoadAnnualLimit) >= thresholdPercent) {
                return true
            }
        }
        return false
    }
}
