/*
 * Retrofit interface with two RxJava calls on one party's promotion-balances path: a GET that
 * returns offer results and a PUT that opts out.
 */
package com.daltelor.muchbetter.api.marketing

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MarketingService {

    /**
     * Each QueryMap entry becomes a URL query parameter.
     */
    @GET("marketing/promotions/party/{party_id}/balances")
    fun getPromotionalBalance(
        @Path("party_id") partyId: String,
        @QueryMap options: Map<String, String>
    ): Single<List<OfferDataResult>>

    /**
     * The payload is sent as the request body; Completable reports only success or error.
     */
    @PUT("marketing/promotions/party/{party_id}/balances")
    fun optOutFromPromotion(
        @Path("party_id") partyId: String,
        @Body offerOptOutPayload: OfferOptOutPayload
    ): Completable
}
