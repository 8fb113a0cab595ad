package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Holds points balance
 * @property totalPoints points balance
 */
@Serializable
class Points(
        val totalPoints: Int
)
