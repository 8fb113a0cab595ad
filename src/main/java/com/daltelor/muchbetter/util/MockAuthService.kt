/*
 * Implements AuthService with no I/O. Every method ignores its arguments and returns an
 * already-completed Rx source, so subscribers get their result at once and never see an error.
 * Token calls emit a default TokenData, action calls complete immediately, and the notifications
 * list is empty.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.BaseApiResponse
import com.daltelor.muchbetter.api.BasicResponse
import com.daltelor.muchbetter.api.auth.ApiPreferencesReq
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.ChangeNicknameReq
import com.daltelor.muchbetter.api.auth.ChangePasscodeReq
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.auth.QrReq
import com.daltelor.muchbetter.api.auth.TokenData
import com.daltelor.muchbetter.api.auth.VerificationCodeReq
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MockAuthService : AuthService {
    override fun login(phoneNumber: String, passcodeReq: PasscodeReq): Single<TokenData> {
        // Login and verify both emit a TokenData built only from its constructor defaults,
        // whatever credentials are passed.
        return Single.just(TokenData())
    }

    override fun verify(
        phoneNumber: String,
        code: VerificationCodeReq
    ): Single<TokenData> {
        return Single.just(TokenData())
    }

    override fun savePreferences(
        phoneNumber: String,
        preferences: ApiPreferencesReq
    ): Completable {
        // Completable.complete() signals onComplete to each subscriber right away, so nothing is
        // saved.
        return Completable.complete()
    }

    override fun changeNickname(
        wearableId: String,
        changeNicknameReq: ChangeNicknameReq
    ): Completable {
        return Completable.complete()
    }

    override fun changePasscode(
        phoneNumber: String,
        changePasscode: ChangePasscodeReq
    ): Completable {
        return Completable.complete()
    }

    override fun getNotifications(): Single<List<AppNotification>> {
        // An empty list lets callers exercise their no-notifications path.
        return Single.just(listOf())
    }

    override fun requestVerification(
        phoneNumber: String,
        pin: PasscodeReq
    ): Single<BaseApiResponse> {
        // Emits a BaseApiResponse built from its defaults.
        return Single.just(BaseApiResponse())
    }

    override fun closeAccount(passcodeReq: PasscodeReq): Completable {
        return Completable.complete()
    }

    override fun resetPasscode(
        validDeviceToken: String?,
        phoneNumber: String
    ): Single<BasicResponse> {
        // resetPasscode and qrLogin both emit a BasicResponse constructed with false, unlike the
        // default-built results elsewhere.
        return Single.just(BasicResponse(false))
    }

    override fun qrLogin(qrReq: QrReq): Single<BasicResponse> {
        return Single.just(BasicResponse(false))
    }
}
