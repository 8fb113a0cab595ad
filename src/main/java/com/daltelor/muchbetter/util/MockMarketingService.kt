/*
 * Implements MarketingService with no network calls: the promotional balance is always an empty
 * list, and opting out completes at once, whatever party or payload is passed.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.marketing.OfferDataResult
import com.daltelor.muchbetter.api.marketing.OfferOptOutPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MockMarketingService : MarketingService {
    override fun getPromotionalBalance(
        partyId: String,
        options: Map<String, String>
    ): Single<List<OfferDataResult>> {
        return Single.just(listOf())
    }

    override fun optOutFromPromotion(
        partyId: String,
        offerOptOutPayload: OfferOptOutPayload
    ): Completable {
        return Completable.complete()
    }
}
