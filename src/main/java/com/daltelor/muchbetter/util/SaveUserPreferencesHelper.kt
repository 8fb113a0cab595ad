/*
 * Sends the user's notification choice and stored FCM token to authService.savePreferences, keyed
 * by the stored phone number. save suspends only to read stored values, then starts the RxJava
 * request on the io scheduler and returns without waiting; onComplete runs after success, failure
 * or a skipped save.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.auth.ApiPreferencesReq
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first

class SaveUserPreferencesHelper(
    private val preferencesService: PreferencesService,
    private val authService: AuthService,
    private val cache: Cache
) {

    private var savePrefsDisposable: Disposable? = null

    suspend fun save(
        isNotificationEnabled: Boolean,
        onComplete: () -> Unit = {}
    ) {
        val phoneNumber =
            preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
        // With no session token or an empty phone number nothing is sent, yet onComplete still
        // runs.
        if (cache.sessionToken == null || phoneNumber.isEmpty()) {
            onComplete()
            return
        }

        val fcmToken =
            preferencesService.getString(PreferencesService.Key.FCM_TOKEN).first()
        // Without an FCM token, notifications are sent as disabled whatever the caller passed.
        val enabled =
            if (fcmToken.isEmpty()) false else isNotificationEnabled

        // Only the latest request stays subscribed; disposing an earlier one means its onComplete
        // never fires.
        if (savePrefsDisposable != null && savePrefsDisposable?.isDisposed == false) {
            savePrefsDisposable?.dispose()
        }
        savePrefsDisposable = authService.savePreferences(
            phoneNumber,
            ApiPreferencesReq(enabled, fcmToken)
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                onComplete()
            }, {
                onComplete()
            })
    }

}
