package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardsDetails
import io.reactivex.rxjava3.functions.Function

/**
 * Keep the card details in the [refresher] cache and pass the cards on.
 */
internal class CardsMapper(private val refresher: CacheRefresher) : Function<CardsDetails, List<Card>> {

    override fun apply(cardsDetails: CardsDetails): List<Card> {
        with(refresher.cache) {
            // Cache subscribers get the cards before this returns, so they see them before
            // anything downstream does.
            this.cards.onNext(cardsDetails.cards)
        }

        return cardsDetails.cards
    }
}
