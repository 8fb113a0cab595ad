package com.daltelor.muchbetter.api.wallet

import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Cost and currency stay private and are read only through amount and formattedAmount.
 */
@Serializable
data class Device(val id: String, val name: String, private val cost: String, private val currency: String) {
  // Falls back to zero when the cost is not a valid number
  val amount: BigDecimal
    get() = try {
      BigDecimal(cost)
    } catch (e: NumberFormatException) {
      BigDecimal.ZERO
    }

  /**
   * Recomputed on every read; an unparsable cost is shown as zero.
   */
  val formattedAmount: String
    get() = Formatter.getFormattedAmount(currency, amount)
}
