/*
 * Serializable currency, amount and method name passed to the top-up web view screen.
 */
package com.daltelor.muchbetter.domain.topup

import com.daltelor.muchbetter.model.Currency
import java.io.Serializable
import java.math.BigDecimal

class WebRequest(
    val currency: Currency,
    val amount: BigDecimal,
    val method: String
) : Serializable
