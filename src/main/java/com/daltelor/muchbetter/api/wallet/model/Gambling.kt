/*
 * Holds one optional BigDecimal balance, encoded through StringToDecimalSerializer, which is null
 * when the field is missing.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class Gambling(
    @Serializable(with = StringToDecimalSerializer::class) val availableBalance: BigDecimal? = null
)
