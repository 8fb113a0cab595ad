/*
 * Sends a passcode reset request to the auth service, using the stored device token and the phone
 * number set by the activity. isBusy goes true on subscribe and false when the Single ends, so the
 * bound views can reflect progress. A reply with success true starts a coroutine. It blanks both
 * stored encrypted passcodes and saves the phone number in preferences. The function suspends only
 * to read the token; the returned Single does the network work when subscribed.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.BasicResponse
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.persistence.PreferencesService.Key.PHONE_NUMBER
import com.daltelor.muchbetter.persistence.PreferencesService.Key.VALID_DEVICE_TOKEN
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasscodeViewModel @Inject constructor(
    private val authService: AuthService,
    private val preferencesService: PreferencesService,
    val analyticsService: AnalyticsService,
) : ViewModel() {

    private val _isBusy = MutableLiveData(false)

    val isBusy: LiveData<Boolean> = _isBusy
    /**
     * The activity sets this from its launch extras before resetPasscode runs. It is sent with the
     * request and stored on success.
     */
    var phoneNumber: String = ""

    suspend fun resetPasscode(): Single<BasicResponse> {
        // first() suspends until the preferences flow gives a value, then uses only that current
        // token.
        val deviceToken: String = preferencesService.getString(VALID_DEVICE_TOKEN).first()
        return authService.resetPasscode(deviceToken, phoneNumber)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isBusy.postValue(true) }
            .doOnSuccess { response ->
                if (response.success) {
                    // Clear the stored passcodes and save the phone number
                    viewModelScope.launch {
                        // These writes run in their own viewModelScope coroutine, so the response
                        // reaches the subscriber without waiting for them.
                        clearFingerprint()
                        preferencesService.setString(PHONE_NUMBER, phoneNumber)
                    }
                }
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the flag is cleared in each
                // case.
                _isBusy.postValue(false)
            }
    }

    /**
     * Clears any stored encrypted fingerprint passcode and the encrypted passcode
     */
    private suspend fun clearFingerprint() {
        preferencesService.setString(Key.ENCRYPTED_BIOMETRICS_PASSCODE, "")
        preferencesService.setString(Key.ENCRYPTED_PASSCODE, "")
    }
}
