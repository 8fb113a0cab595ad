/*
 * Serializable minimum balance amount for one country; the companion picks the amount for a
 * currency and country from a per-currency list.
 */
package com.daltelor.muchbetter.api.config.model

import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class OrderCardMinimumBalanceConfig(val country: String, val amount: Int) {
    companion object {
        // Exact country match first, then the "*" wildcard entry, else 30.
        fun getAmountForCurrencyAndCountry(config: Map<Currency, List<OrderCardMinimumBalanceConfig>>?, currency: Currency, country: String): BigDecimal {
            // A null map or a currency with no list gives an empty list, so the result falls to
            // 30. For example, with entries DE=50 and *=20, DE gives 50 and FR gives 20.
            return (config?.get(currency) ?: listOf()).firstOrNull { config -> config.country == country }?.let {
                BigDecimal(it.amount)
            } ?: (config?.get(currency) ?: listOf()).firstOrNull { config -> config.country == "*" }?.let {
                BigDecimal(it.amount)
            } ?: BigDecimal(30)
        }
    }
}
