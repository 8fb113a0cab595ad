/*
 * Serializable holder for a list of Card values, mapped by kotlinx.serialization.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardsDetails(
    val cards: List<Card>
)
