/*
 * Keeps only the two money-in limit categories and sorts them by category descending, so
 * WalletLOADMoneyIn comes before AllALLMoneyIn.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.LimitResult
import io.reactivex.rxjava3.functions.Function

internal object MoneyInLimitsFilter : Function<List<LimitResult>, List<LimitResult>> {
    override fun apply(limits: List<LimitResult>) = limits.filter {
        it.category == "AllALLMoneyIn" || it.category == "WalletLOADMoneyIn"
    }.sortedByDescending { it.category }
}
