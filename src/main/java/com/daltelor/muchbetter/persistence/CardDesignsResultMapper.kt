/*
 * Unwraps a card designs response into its result list, emitting that list on the cache's card
 * designs stream as a side effect before passing it downstream.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.CardDesigns
import io.reactivex.rxjava3.functions.Function

internal class CardDesignsResultMapper(private val refresher: CacheRefresher) :
        Function<CardDesigns, List<CardDesign>> {

    override fun apply(cardDesigns: CardDesigns): List<CardDesign> {
        with(refresher.cache) {
            this.cardDesigns.onNext(cardDesigns.result)
        }
        return cardDesigns.result
    }
}
