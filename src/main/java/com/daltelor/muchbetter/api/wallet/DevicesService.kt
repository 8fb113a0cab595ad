/*
 * Retrofit calls to list wearables and buy one by id; with no Response wrapper, error codes throw
 * instead of returning.
 */
package com.daltelor.muchbetter.api.wallet

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DevicesService {
  @GET("wearables")
  suspend fun getDevices(): DevicesResult

  @POST("wearables/purchase")
  suspend fun orderDevice(@Body orderDevicePayload: OrderDeviceReq): OrderDeviceResult
}
