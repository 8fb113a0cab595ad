/*
 * Holds the state behind the QR passcode screen: two passcode fields, a visibility toggle, busy
 * and mode flags, and the app install id. One property-change callback is attached to both fields.
 * When either field changes, the callback reads whichever field the visibility flag currently
 * selects, and at exactly four characters pushes that value into the result subject the activity
 * listens to. qrLogin then sends the phone number, PIN and install id to AuthService and reduces
 * the response to a Boolean.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.QrReq
import com.daltelor.muchbetter.persistence.PreferencesService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class QrPasscodeViewModel(
    private val authService: AuthService,
    val preferencesService: PreferencesService
) {

    val passcodeHidden = ObservableField<String>()
    val passcodeVisible = ObservableField<String>()
    val isBusy = ObservableBoolean(false)
    val isPasscodeVisible = ObservableBoolean(false)
    val mode = ObservableField<PasscodeEntryMode>()
    val appInstallId = ObservableField<String>()
    val result: PublishSubject<String> = PublishSubject.create()
    /**
     * Kept in a field so that one callback instance serves both passcode fields.
     */
    private var validator: Observable.OnPropertyChangedCallback? = null

    init {
        // Default mode; the activity offers biometrics only while the mode is LOGIN.
        mode.set(PasscodeEntryMode.LOGIN)
        validator = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                visiblePassCodeField.get()?.let {
                    // Example: with isPasscodeVisible false, typing 1234 into passcodeHidden fires
                    // this callback, which reads passcodeHidden and emits 1234. A change in
                    // passcodeVisible also fires it, but it still reads passcodeHidden.
                    if (it.length == 4) {
                        validatePasscode(visiblePassCodeField.get())
                    }
                }
            }
        }

        // Must follow the assignment above, because passcodeFieldValidator registers nothing while
        // validator is null.
        passcodeFieldValidator(passcodeHidden)
        passcodeFieldValidator(passcodeVisible)
    }

    private fun passcodeFieldValidator(field: ObservableField<String>) {
        validator?.let {
            field.addOnPropertyChangedCallback(it)
        }
    }

    fun getEncryptedPasscode(): String {
        // Blocks the caller until the preference flow yields its first value.
        return runBlocking { preferencesService.getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE
        ).first() }
    }

    /**
     * Uses the same non-empty test on the encrypted passcode; no separate enabled flag is read.
     */
    fun isFingerprintEnabled(): Boolean {
        return getEncryptedPasscode().isNotEmpty()
    }

    /**
     * Resolves to whichever field visiblePassCodeField does not select, which is the target of the
     * copy in showHidePassCode.
     */
    private val hiddenPassCodeField: ObservableField<String>
        get() = if (isPasscodeVisible.get()) {
            passcodeHidden
        } else {
            passcodeVisible
        }

    private val visiblePassCodeField: ObservableField<String>
        get() = if (isPasscodeVisible.get()) {
            passcodeVisible
        } else {
            passcodeHidden
        }

    fun qrLogin(pin: String): Single<Boolean> {
        // The phone number is read synchronously from preferences each time a login request is
        // built.
        val phoneNumber: String = runBlocking { preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first() }
        val appInstallId: String = appInstallId.get() ?: ""
        val body = QrReq(
            phoneNumber, pin, appInstallId
        )
        // onErrorReturn turns any failure of the call or of the map into false, so subscribers get
        // a Boolean rather than an error. isBusy covers the span from subscription to termination.
        return authService.qrLogin(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                this.isBusy.set(true)
            }
            .doAfterTerminate {
                this.isBusy.set(false)
            }
            .map {
                it.success
            }
            .onErrorReturn {
                false
            }
    }

    fun showHidePassCode() {
        isBusy.set(true)
        // The copy fires the shared callback while the flag still has its old value, so that check
        // reads the field being copied from.
        hiddenPassCodeField.set(visiblePassCodeField.get())
        isPasscodeVisible.set(!isPasscodeVisible.get())
        isBusy.set(false)
    }

    fun validatePasscode(passcode: String?) {
        // Null values are dropped. The four-character check happens in the callback, not here.
        if (passcode != null) {
            result.onNext(passcode)
        }
    }
}
