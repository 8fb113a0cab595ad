/*
 * Serializable card design record whose fields other than id take defaults when absent; price has
 * no backing field and is computed on each read from the first price option.
 */
package com.daltelor.muchbetter.api.wallet.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class CardDesign(
    val id: Int,
    val name: String? = "",
    val type: String? = "",
    val subType: String? = "",
    val design: CardDesignTypes? = null,
    val promotional: Boolean? = false,
    val priceOptions: List<PriceOption>? = emptyList(),
    val sizes: List<SizeAvailability>? = emptyList()
) {
    val price: BigDecimal
        get() {
            // Zero when priceOptions is null or empty; options priced [9.99, 4.99] give 9.99.
            return if (priceOptions != null)
                priceOptions.firstOrNull()?.price ?: BigDecimal.ZERO
            else BigDecimal.ZERO
        }
}
