/*
 * Reads the referral settings from remote config once, when the view model is built, and formats
 * the invitee and referrer amounts in the referral currency. getReferralLink creates a referral
 * link from the cached user profile's tracking code and first name, then wraps it in one of two
 * invite texts. isBusy reports whether a link request is in progress.
 */
package com.daltelor.muchbetter.domain.invite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val cache: Cache,
    val analyticsService: AnalyticsService
) : ViewModel() {
    /**
     * Goes true when a link request is subscribed and back to false after it succeeds or fails.
     */
    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy
    private val referralCurrency =
        FirebaseRemoteConfigUtil.string("referral_currency")
    /**
     * Fixed for this instance; remote config changes after construction are not seen here.
     */
    val referralAmount: Long =
        FirebaseRemoteConfigUtil.long("referral_amount")
    val referralFormattedAmount: String =
        Formatter.getFormattedAmount(
            referralCurrency,
            BigDecimal(referralAmount),
            0
        )
    val referrerRewardAmount: Long =
        FirebaseRemoteConfigUtil.long("referrer_reward_amount")
    val referrerFormattedAmount: String =
        Formatter.getFormattedAmount(
            referralCurrency,
            BigDecimal(referrerRewardAmount),
            0
        )
    val referrerRewardPoints: Long =
        FirebaseRemoteConfigUtil.long("referrer_reward_points")

    /**
     * If referralAmount is 10, the text is invite_body_with_reward with the app name, the raw "10"
     * (not referralFormattedAmount) and the link. If it is 0 or negative, the text is invite_body
     * with the app name and link.
     */
    fun getReferralLink(context: Context): Single<String> {
        // The link is created on the io scheduler. Termination is therefore reported off the main
        // thread, so clearing the busy flag uses postValue. Subscription happens on the caller's
        // thread, here the main thread, so setting the busy flag there uses value.
        return BranchUtil.createReferralLink(context, cache.userProfile.trackingCode, cache.userProfile.firstName)
            .subscribeOn(Schedulers.io())
            .map { referralLink ->
                if (referralAmount > 0) {
                    context.getString(
                        R.string.invite_body_with_reward,
                        context.getString(R.string.app_name),
                        referralAmount.toString(),
                        referralLink
                    )
                } else {
                    context.getString(
                        R.string.invite_body, context.getString(R.string.app_name), referralLink
                    )
                }
            }
            .doOnSubscribe { _isBusy.value = true }
            .doAfterTerminate { _isBusy.postValue(false) }
    }
}
