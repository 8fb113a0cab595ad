/*
 * Supplies the referral reward amount, formatted with the cached currency symbol, and the
 * referrer's name, for the reward intro screen.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal

class RewardIntroViewModel(
    private val cache: Cache
) : ViewModel() {
    /**
     * Parses the remote "referral_amount" value; text that is not a number, such as "abc", throws
     * NumberFormatException and yields 10 instead.
     */
    private fun getRewardAmount(): BigDecimal {
        return try {
            val amoutString = FirebaseRemoteConfigUtil.string("referral_amount")
            BigDecimal(amoutString)
        } catch (e: NumberFormatException) {
            BigDecimal.TEN
        }
    }

    fun formattedRewardAmount(): String {
        return Formatter.getFormattedAmount(cache.currency.symbol, getRewardAmount())
    }

    fun referrerName(): String {
        // A null referrer name becomes an empty string, so the format call always gets a String.
        return BranchUtil.referrerName() ?: ""
    }
}
