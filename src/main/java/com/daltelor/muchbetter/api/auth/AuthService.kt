/*
 * Retrofit declarations for the account and session HTTP calls: login, verification, passcode
 * reset and change, push preferences, account closing, card nickname, QR login and notification
 * fetch. Most paths put the phone number in the URL. Calls that return data use Single, and calls
 * that only signal success or failure use Completable.
 */
package com.daltelor.muchbetter.api.auth

import com.daltelor.muchbetter.api.BaseApiResponse
import com.daltelor.muchbetter.api.BasicResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthService {

    /**
     * Sends the passcode for the number in the path and emits the issued TokenData.
     */
    @POST("id/{phone_number}/login")
    fun login(
        @Path("phone_number") phoneNumber: String,
        @Body passcodeReq: PasscodeReq
    ): Single<TokenData>

    @POST("id/{phone_number}/pref")
    fun savePreferences(
        @Path("phone_number") phoneNumber: String,
        @Body preferences: ApiPreferencesReq
    ): Completable

    @POST("id/{phone_number}/request-verification")
    fun requestVerification(
        @Path("phone_number") phoneNumber: String,
        @Body pin: PasscodeReq
    ): Single<BaseApiResponse>

    /**
     * Submits the verification code and, like login, yields TokenData on success.
     */
    @POST("id/{phone_number}/verify")
    fun verify(
        @Path("phone_number") phoneNumber: String,
        @Body code: VerificationCodeReq
    ): Single<TokenData>

    /**
     * A null token makes Retrofit leave the valid-device-token header out of the request.
     */
    @POST("id/{phone_number}/pin-reset")
    fun resetPasscode(
        @Header("valid-device-token") validDeviceToken: String? = null,
        @Path("phone_number") phoneNumber: String
    ): Single<BasicResponse>

    @POST("id/{phone_number}/pin-change")
    fun changePasscode(
        @Path("phone_number") phoneNumber: String,
        @Body changePasscode: ChangePasscodeReq
    ): Completable

    @POST("id/close-account")
    fun closeAccount(
        @Body passcodeReq: PasscodeReq
    ): Completable

    @PUT("card/nickname/{wearableId}")
    fun changeNickname(
        @Path("wearableId") wearableId: String,
        @Body changeNicknameReq: ChangeNicknameReq
    ): Completable

    @POST("qr/login/")
    fun qrLogin(@Body qrReq: QrReq): Single<BasicResponse>

    @GET("notification/fetch")
    fun getNotifications(): Single<List<AppNotification>>
}
