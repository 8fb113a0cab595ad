/*
 * Implements CoinsService by returning immediate Retrofit success responses with fixed data.
 * Currency and language arguments are ignored.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.coins.ClaimRequest
import com.daltelor.muchbetter.api.coins.ClaimResponse
import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.api.coins.CoinsService
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.coins.MultiplierResponse
import retrofit2.Response

class MockCoinsService : CoinsService {
    override suspend fun getCoinsStatus(
        currencyCode: String,
        languageCode: String
    ): Response<CoinsStatus> {
        // Both CoinsStatus flags are true.
        return Response.success(CoinsStatus(true, true))
    }

    override suspend fun getCoinsReport(
        currencyCode: String,
        languageCode: String
    ): Response<CoinsReportData> {
        return Response.success(CoinsReportData(listOf()))
    }

    override suspend fun claim(claimRequest: ClaimRequest): Response<ClaimResponse> {
        // Every claim, whatever the request, returns "GBP", "1.00" and true.
        return Response.success(ClaimResponse("GBP", "1.00", true))
    }

    override suspend fun postMultiplier(): Response<MultiplierResponse> {
        return Response.success(MultiplierResponse())
    }
}
