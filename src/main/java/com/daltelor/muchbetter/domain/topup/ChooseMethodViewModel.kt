/*
 * Holds the payment methods that ChooseMethodBottomSheet lists and builds each row's text, looking
 * items up by list position. init chooses top-up or withdrawal methods and news from the Cache and
 * stores the amount. It must run before any position-based accessor, because list starts empty.
 * Amounts are formatted in the cache's current currency.
 */
package com.daltelor.muchbetter.domain.topup

import android.content.Context
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal
import javax.inject.Inject

class ChooseMethodViewModel @Inject constructor(
    val cache: Cache
) {

    var list: List<Method> = listOf()
    var news: List<PaymentMethodNews> = listOf()
    var amount: BigDecimal = BigDecimal.ZERO
    var showTitle: Boolean = false

    /**
     * A missing limit is formatted as zero.
     */
    private fun minAmount(position: Int) =
        Formatter.getFormattedAmount(currency().name, list[position].minimumAmount ?: BigDecimal.ZERO)

    private fun maxAmount(position: Int) =
        Formatter.getFormattedAmount(currency().name, list[position].maxAmount ?: BigDecimal.ZERO)

    fun currency(): Currency =
        cache.currency

    /**
     * Picks the message by comparing the amount with the minimum. Below the minimum it gives the
     * invalid-amount text with the minimum; otherwise it gives the exceeded text with the maximum.
     * With minimum 10, maximum 100 and amount 150, the exceeded text shows 100 formatted.
     */
    fun description(context: Context, position: Int): String = context.getString(
        if (amount < (list[position].minimumAmount ?: BigDecimal.ZERO))
            R.string.payment_method_invalid_amount
        else
            R.string.payment_method_exceeded_amount,
        if (amount < (list[position].minimumAmount ?: BigDecimal.ZERO)) minAmount(position) else maxAmount(position)
    )

    fun displayName(position: Int) = list[position].displayName

    fun logoUrl(position: Int) = list[position].logoUrl

    fun method(position: Int) = list[position].method

    fun paymentMethod(position: Int) = list[position]

    fun feeDescription(position: Int, context: Context) = list[position].feeDescription(
        currency(),
        context.getString(R.string.topup_with_flat_fees),
        context.getString(R.string.topup_flat_fees),
        context.getString(R.string.topup_fees)
    )

    /**
     * Both sorts are stable, so the second one, by isAvailable, becomes the primary key while
     * keeping the in-range-first order inside each group. Methods with no display value pass the
     * filter.
     */
    fun init(amount: BigDecimal, isTopUp: Boolean, showTitle: Boolean) {
        // Keep only methods meant for Android; enabled ones first, unavailable ones last
        list = cache.run { if (isTopUp) loadMethod else withdrawMethod }.methods.asSequence()
            .filter { it.display?.contains("ANDROID") ?: true }
            .sortedByDescending { amount >= (it.minimumAmount ?: BigDecimal.ZERO) && amount <= (it.maxAmount ?: amount) }
            .sortedByDescending { it.isAvailable }.toList()

        news = cache.run { if (isTopUp) paymentMethodNews else withdrawMethodNews }

        this.amount = amount
        this.showTitle = showTitle
    }
}
