/*
 * Computes the screen's routing and display flags on every read from the mode, the minimum balance
 * and current Cache values, so results follow cache changes. init must run first; until then the
 * mode is TOP_UP and the minimum is zero.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.config.model.OrderCardMinimumBalanceConfig
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsMode.*
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal

class AdditionalDetailsRequiredViewModel(private val cache: Cache) : ViewModel() {

    private var mode: AdditionalDetailsMode = TOP_UP
    private var minimumBalance: BigDecimal = BigDecimal.ZERO

    val shouldGoToTopup: Boolean
        get() = !userDetailsRequired && mode == TOP_UP && cache.balance.compareTo(BigDecimal.ZERO) == 0

    val shouldStartIdVerification: Boolean
        get() = mode == WITHDRAW || mode == SEND_RECEIVE_FUNDS || mode == ACTIVATE || mode == ID_VERIFY || mode == RAISE_LIMITS || mode == DOC_CHECK

    val shouldStartTopUp: Boolean
        get() = !hasMinimumBalance && (!(cache.userFlags.value?.docCheckRequired ?: false) && !(cache.userFlags.value?.pinChangeRequired ?: false) || mode == CARD)

    val idVerificationRequired: Boolean
        get() = mode != TOP_UP && mode != ORDER_DEVICE

    val minimumBalanceRequired: Boolean
        get() = mode == CARD || mode == ORDER_DEVICE

    val idVerified: Boolean
        get() = cache.userFlags.value?.partyDetailsRequired != true && cache.userFlags.value?.fddAchieved == true

    val hasMinimumBalance: Boolean
        get() = cache.balance >= minimumBalance

    val formattedMinimumBalance: String
        get() = Formatter.getFormattedAmount(cache.currency.name, minimumBalance)

    val titleRes: Int
        get() = mode.titleRes

    val userDetailsRequired: Boolean
        get() = cache.userFlags.value?.partyDetailsRequired == true

    fun init(mode: AdditionalDetailsMode, minimumBalance: BigDecimal) {
        this.mode = mode
        // A negative minimum, such as the -1 default from start, selects the configured order-card
        // minimum instead.
        if (minimumBalance < BigDecimal.ZERO) {
            this.minimumBalance = OrderCardMinimumBalanceConfig.getAmountForCurrencyAndCountry(
                cache.countries.orderCardMinimumBalance,
                cache.currency,
                cache.userProfile.address.country
            )
        } else {
            this.minimumBalance = minimumBalance
        }
    }
}
