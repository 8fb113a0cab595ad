/*
 * Decides which verification step the user needs and fetches the token to start it.
 * getVerifyDetails refreshes user details, then takes either the id path or the address path. The
 * id path makes no remote calls when cached flags show FDD, and otherwise checks the status before
 * fetching an id token. The address path fetches a document token. Errors on both paths become
 * IdVerifyResult.Error, and busy state is mirrored to LiveData and Compose state while a request
 * runs.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult
import com.daltelor.muchbetter.api.wallet.model.LimitPeriod
import com.daltelor.muchbetter.api.wallet.model.UserFlags
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class IdVerifyViewModel @Inject constructor(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Busy flag for LiveData observers; it is posted rather than set so it can change from
     * whatever thread the Single runs on.
     */
    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    var isBusyState by mutableStateOf(false)
        private set

    private val ixrerexIntroMessage = cache.ixrerexIntroMessage

    private val isWithdrawEnabledList = FirebaseRemoteConfigUtil.withdrawDisabledCountries()

    /**
     * Must stay below the list it reads, because property initializers run top to bottom and the
     * list has to exist when this runs.
     */
    val isWithdrawEnabled: Boolean = !checkIfCountryIsInList()

    val showPointDocument: Boolean = cache.userProfile.requiresIdVerification &&
            cache.userProfile.address.country != "IL"

    /**
     * Equals "not Canada or country not in the list". A CA user in the list gets false, a CA user
     * outside it gets true, and any other country gets true.
     */
    val isWithdrawEnabledCad: Boolean = !isCountryCanada() || (isCountryCanada() && !checkIfCountryIsInList())

    val userFirstName: String = cache.userProfile.firstName

    val requiresIdAndAddressVerification: Boolean = cache.userProfile.requiresIdAndAddressVerification

    private fun checkIfCountryIsInList(): Boolean {
        return isWithdrawEnabledList.contains(cache.userProfile.address.country)
    }

    /**
     * Recomputed on each read from the one-time period of the AllALLMoneyIn category. It returns
     * an empty string when limits are not loaded, when no entry matches, or when the available
     * value cannot be parsed, since a null falls back to a value that BigDecimal rejects.
     */
    val limit: String
        get() {
            val limits = cache.limits.value ?: return ""
            val limit = limits
                .firstOrNull { it.category == "AllALLMoneyIn" }
                ?.limits
                ?.firstOrNull { it.period == LimitPeriod.OneTime }
                ?.available

            return try {
                Formatter.getFormattedAmount(cache.currency.name, BigDecimal(limit ?: ""))
            } catch (e: NumberFormatException) {
                ""
            }

        }

    fun getVerifyDetails(): Single<IdVerifyResult> {
        // Without a session token no refresh is tried, and the Single fails at once with
        // UnauthorisedException.
        cache.sessionToken
            ?: return Single.error(UnauthorisedException())

        return cacheRefresher
            .refreshUserDetails
            .doOnSubscribe {
                _isBusy.postValue(true)
                isBusyState = true
            }
            .flatMap {
                // Id verification wins when several flags are set; with none set, the result is an
                // Error value, not a failed Single.
                if (cache.userProfile.requiresIdVerification) {
                    getIdVerificationDetails()
                } else if (cache.userProfile.requiresAddressVerificationHighRisk || cache.userProfile
                        .requiresCardAddressVerification
                ) {
                    getAddressVerificationDetails()
                } else {
                    Single.just(IdVerifyResult.Error(Throwable("Verification unavailable")))
                }
            }
            .doFinally {
                _isBusy.postValue(false)
                isBusyState = false
            }
    }


    private fun getAddressVerificationDetails(): Single<IdVerifyResult> =
        walletService
            .getIxrerexDocumentToken()
            .map { IdVerifyResult.Start(it.document.token) as IdVerifyResult }
            .onErrorReturn { IdVerifyResult.Error(it) }


    private fun getIdVerificationDetails(): Single<IdVerifyResult> {

        // If the user already has FDD do not call any Ixrerex.NET APIs
        val userFlags: UserFlags? = cache.userFlags.value
        if (userFlags?.fddAchieved == true) {
            return Single.just(IdVerifyResult.Complete)
        }

        return cacheRefresher
            .refreshIxrerexIdVerificationStatus
            .map {
                // A missing response or body gives a null status, which counts as not pending and
                // leads to a token fetch.
                it.response()?.body()?.status == IxrerexCheckResult.SENT_FOR_PROCESSING
            }.flatMap {
                if (it)
                    Single.just(IdVerifyResult.Pending as IdVerifyResult)
                else
                    walletService.getIxrerexIdToken().map {
                        if (ixrerexIntroMessage.isNotEmpty()) IdVerifyResult.StartWithMessage(
                            it.id.token,
                            ixrerexIntroMessage
                        )
                        else IdVerifyResult.Start(it.id.token)
                    }
            }.onErrorReturn { IdVerifyResult.Error(it) }
    }

    fun isEEA(): Boolean = (Country.EEACountries + Country.UKCountries)
        .any { it == cache.userProfile.address.country }

    fun isCountryCanada(): Boolean = "CA" == cache.userProfile.address.country
}
