package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.auth.TokenData
import com.daltelor.muchbetter.api.auth.VerificationCodeReq
import com.daltelor.muchbetter.api.isNetworkException
import com.daltelor.muchbetter.api.isTooManyRequests
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import retrofit2.HttpException

/**
 * Logs the user in (passcode, or a device verification code) and out. A login that the server
 * accepts stores the session in [cache], the phone number and device token in the preferences,
 * and loads the party details and profile, then what the screens after it read (the config
 * documents, and what the sign-up loads once the profile is saved), before it reports SUCCESS.
 */
class LoginHelper(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val authService: AuthService,
    private val prefsService: PreferencesService,
    private val saveUserPreferencesHelper: SaveUserPreferencesHelper,
    private val analyticsService: AnalyticsService
) {

    enum class Result {
        SUCCESS, FAILED, NO_NETWORK, DEVICE_VERIFY_NEEDED, TOO_MANY_ATTEMPTS, UPDATE_REQUIRED
    }

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A device the server does not know yet gets DEVICE_VERIFY_NEEDED: a code is on its way to the
     * phone, and [verify] completes the login.
     */
    fun logIn(phoneNumber: String, passcode: String): Single<Result> =
        authService.login(phoneNumber, PasscodeReq(passcode))
            .subscribeOn(Schedulers.io())
            .flatMap { tokenData -> onTokenData(phoneNumber, passcode, tokenData) }
            .onErrorResumeNext(::toResult)

    fun verify(phoneNumber: String, passcode: String, verificationCodeReq: VerificationCodeReq): Single<Result> =
        authService.verify(phoneNumber, verificationCodeReq)
            .subscribeOn(Schedulers.io())
            .flatMap { tokenData -> onTokenData(phoneNumber, passcode, tokenData) }
            .onErrorResumeNext(::toResult)

    /**
     * Forgets the session and the user's data. Push messages are turned off for this device first,
     * while the session still stands.
     */
    fun logOut(): Job = coroutineScope.launch {
        saveUserPreferencesHelper.save(false)
        cache.sessionToken = null
        cache.sessionTokenExpiry = null
        cache.reset()
        prefsService.clear()
    }

    private fun onTokenData(phoneNumber: String, passcode: String, tokenData: TokenData): Single<Result> {
        val sessionToken = tokenData.sessionToken
        return when {
            tokenData.errorCode == ApiError.UPDATE_REQUIRED -> Single.just(Result.UPDATE_REQUIRED)
            tokenData.deviceVerifyNeeded == true -> Single.just(Result.DEVICE_VERIFY_NEEDED)
            sessionToken == null -> Single.just(Result.FAILED)
            else -> {
                cache.sessionToken = sessionToken
                cache.sessionTokenExpiry = tokenData.sessionTokenExpiry
                cache.passcode = passcode
                rxSingle(Dispatchers.IO) {
                    prefsService.setString(PreferencesService.Key.PHONE_NUMBER, phoneNumber)
                    tokenData.validDeviceToken?.let {
                        prefsService.setString(PreferencesService.Key.VALID_DEVICE_TOKEN, it)
                    }
                    Unit
                }
                    .flatMap { Single.defer { cacheRefresher.refreshUserDetails } }
                    .flatMap { Single.defer { cacheRefresher.refreshUserProfile } }
                    // Offers read the brand and the countries, so these come first.
                    .flatMap { with(cacheRefresher) { Single.zip(refreshCountries, refreshBrand, refreshVersion) { _, _, _ -> } } }
                    .flatMap {
                        with(cacheRefresher) {
                            Single.zip(listOf(refreshCards, refreshCardDesigns, refreshNotifications, refreshLimits,
                                refreshOffers, refreshNews, refreshCoinStatus, refreshCoinStatement)) {}
                        }
                    }
                    .map {
                        analyticsService.onUserLogIn(cache.partyId, cache.userProfile.address.country)
                        Result.SUCCESS
                    }
            }
        }
    }

    /**
     * Wrong passcode or code: FAILED. Errors that are neither HTTP nor network reach the caller.
     */
    private fun toResult(error: Throwable): Single<Result> = when {
        error.isNetworkException() -> Single.just(Result.NO_NETWORK)
        error.isTooManyRequests() -> Single.just(Result.TOO_MANY_ATTEMPTS)
        error is HttpException -> {
            analyticsService.track(AnalyticsEvent.loginError("HTTP ${error.code()}"))
            Single.just(Result.FAILED)
        }
        else -> Single.error(error)
    }
}
