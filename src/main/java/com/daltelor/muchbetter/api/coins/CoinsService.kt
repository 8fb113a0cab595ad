/*
 * Retrofit suspend endpoints for coin data: GETs fetch the summary and report for a currency and
 * language, POSTs send a claim or a multiplier request, each returning a Response the caller must
 * check.
 */
package com.daltelor.muchbetter.api.coins

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CoinsService {
    @GET("/api/summary")
    suspend fun getCoinsStatus(
        @Query("currencyCode") currencyCode: String,
        @Query("languageCode") languageCode: String
    ): Response<CoinsStatus>

    @GET("/api/coin/report")
    suspend fun getCoinsReport(
        @Query("currencyCode") currencyCode: String,
        @Query("languageCode") languageCode: String
    ): Response<CoinsReportData>

    /**
     * Without a leading slash this path resolves against the base URL's path, unlike the
     * root-relative paths of the other calls.
     */
    @POST("api/claim")
    suspend fun claim(@Body claimRequest: ClaimRequest): Response<ClaimResponse>

    @POST("/api/multiplier")
    suspend fun postMultiplier(): Response<MultiplierResponse>
}
