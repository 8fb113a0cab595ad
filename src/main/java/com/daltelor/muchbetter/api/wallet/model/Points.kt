package com.daltelor.muchbetter.api.wallet.model

/**
 * Holds points balance
 * @property totalPoints points balance
 */
class Points(
        val totalPoints: Int
)
