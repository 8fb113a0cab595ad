/*
 * Drives a passcode keypad screen used for login, QR login, account creation, passcode change and
 * the confirmations before closing an account or terminating a card. Each entry arrives through
 * setPassCode; at four characters validatePasscode either moves mode to the next step, keeping the
 * first entry in previousPasscode, or emits a PasscodeResult on result. The screen reacts to each
 * result by calling signUp, logIn, qrLogin, changePasscode, closeAccount or terminateCard, which
 * return lazy Rx streams that hold isBusy true while subscribed. init must run first so that mode,
 * phoneNumber and previousPasscode are set.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.BaseApiResponse
import com.daltelor.muchbetter.api.BasicResponse
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.auth.ChangePasscodeReq
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.auth.QrReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.CardTerminateReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.ValidationConstants
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PasscodeViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val authService: AuthService,
    private val walletApi: WalletService,
    val preferencesService: PreferencesService,
    private val loginHelper: LoginHelper,
    private val analyticsService: AnalyticsService,
) : ViewModel() {
    /**
     * Outcomes of a complete entry; TRIGGER_ values ask the screen to start the matching network
     * call, the others report a rejected entry.
     */
    enum class PasscodeResult {
        TRIGGER_SIGN_UP, TRIGGER_LOG_IN, TRIGGER_CHANGE_PASSCODE, MISMATCH, WEAK_PASSCODE, SAME_OLD, WRONG_OLD, TRIGGER_QA_LOG_IN
    }

    /**
     * Compose state with private setters, so only this class's methods change it and the screen
     * recomposes on each change.
     */
    var passcodeField: String by mutableStateOf("")
        private set
    var isBusy: Boolean by mutableStateOf(false)
        private set
    var mode: PasscodeEntryMode by mutableStateOf(PasscodeEntryMode.LOGIN)
        private set
    var headerMessage: String by mutableStateOf("")
        private set
    /**
     * A PublishSubject only delivers to current subscribers, so a result emitted before the screen
     * subscribes is lost.
     */
    val result = PublishSubject.create<PasscodeResult>()
    /**
     * The value the next entry is compared against: the first entry of a create or change flow, or
     * cache.passcode as seeded by init.
     */
    private var previousPasscode: String? = null
    var phoneNumber: String = ""
        private set
    var appInstallId: String? = null
        private set

    fun getAnalyticsService() = analyticsService

    /**
     * A null or empty phoneNumber falls back to the first value of the stored PHONE_NUMBER
     * preference.
     */
    suspend fun init(mode: PasscodeEntryMode, phoneNumber: String?, appInstallId: String? = null) {
        this.mode = mode
        this.phoneNumber = if (phoneNumber.isNullOrEmpty()) {
            preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
        } else {
            phoneNumber
        }
        this.appInstallId = appInstallId
        previousPasscode = cache.passcode
    }

    /**
     * If the version refresh reports isForce, this emits a response carrying
     * ApiError.UPDATE_REQUIRED without calling requestVerification. passcodeField is read inside
     * flatMap, so the value sent is the one present when the stream runs, not when signUp was
     * called.
     */
    fun signUp(): Single<BaseApiResponse> {
        return cacheRefresher.refreshVersion
            .subscribeOn(Schedulers.io())
            .map { it.isForce }
            .flatMap {
                if (it) {
                    Single.just(BaseApiResponse(ApiError.UPDATE_REQUIRED))
                } else {
                    authService.requestVerification(phoneNumber, PasscodeReq("$passcodeField", null))
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }

    /**
     * passcodeField is read when logIn is called; all login logic sits in loginHelper.
     */
    fun logIn(): Single<LoginHelper.Result> {
        return loginHelper.logIn(phoneNumber, passcodeField)
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }

    /**
     * Sends the cached passcode, not passcodeField, so the entered value only matters through the
     * confirmation flow that precedes this call.
     */
    fun closeAccount(): Completable {
        return authService.closeAccount(PasscodeReq(cache.passcode, null))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }

    /**
     * The card refresh is deferred, so it runs only after termination completes; a failed
     * termination skips it, and a failed refresh still fails the returned Completable.
     */
    fun terminateCard(cardToken: String, password: String): Completable {
        return walletApi.terminateCard(cardToken, CardTerminateReq(true, password))
            .subscribeOn(Schedulers.io())
            .andThen(Single.defer { cacheRefresher.refreshCards })
            .ignoreElement()
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }

    /**
     * The old passcode comes from cache.passcode at call time. The cache is updated as soon as the
     * server accepts the change, before the user-details refresh.
     */
    suspend fun changePasscode(): Completable {
        // Reads the stored phone number here rather than the phoneNumber property set by init.
        val phoneNumber = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
        // Captured at call time, so clearing or editing the field afterwards does not change what
        // is sent or cached.
        val newPasscode = passcodeField

        // A failed user-details refresh fails the Completable even though the server change and
        // cache update already happened; bank-account refresh errors are swallowed by
        // onErrorComplete.
        return authService.changePasscode(
            phoneNumber,
            ChangePasscodeReq(pin = cache.passcode, newPin = newPasscode)
        )
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // Runs only after the server accepts the change, so a rejected change leaves the
                // cached passcode and biometric preferences untouched.
                cache.passcode = newPasscode
                disableBiometrics()
            }
            .andThen(Completable.defer { cacheRefresher.refreshUserDetails.ignoreElement() })
            .andThen(Completable.defer { cacheRefresher.refreshBankAccounts.ignoreElement().onErrorComplete() })
            .doOnSubscribe { isBusy = true }
            .doFinally { isBusy = false }
    }

    /**
     * Any error, from the network or the server, becomes false through onErrorReturn; a null
     * appInstallId is sent as an empty string.
     */
    suspend fun qrLogin(): Single<Boolean> {
        val phoneNumber = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()

        return authService.qrLogin(
            QrReq(
                phoneNumber = phoneNumber,
                pin = passcodeField,
                appInstallId = appInstallId.orEmpty()
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy = true }
            .doAfterTerminate { isBusy = false }
            .onErrorReturn { BasicResponse(false) }
            .map { it.success }
    }

    /**
     * The session token is cleared before loginHelper.logOut runs.
     */
    fun logOutAfterAccountClose() {
        cache.sessionToken = null
        loginHelper.logOut()
    }

    /**
     * Stores the entry, empties the field, then changes mode, so the next step starts with an
     * empty field.
     */
    private fun switchToMode(mode: PasscodeEntryMode, previousPasscode: String) {
        this.previousPasscode = previousPasscode
        clearPassCode()
        this.mode = mode
    }

    /**
     * Validation fires only at exactly four characters; each call replaces the whole field, so
     * typing builds "1", "12", "123", "1234" and only the last call validates.
     */
    fun setPassCode(passCode: String) {
        passcodeField = passCode
        if (passcodeField.length == 4) {
            validatePasscode(passCode)
        }
    }

    /**
     * Priority: no stored first name gives the mode's title, then a birthday greeting, then one
     * based on the device-local hour: 0–11 morning, 12–16 afternoon, 17–23 evening, so 16:59 is
     * afternoon and 17:00 evening.
     */
    suspend fun setHeaderMessage(context: Context) {
        with(context) {
            val userName = preferencesService.getString(PreferencesService.Key.USER_FIRST_NAME).first()
            if (userName.isEmpty()) {
                headerMessage = getString(mode.titleRes)
                return
            }

            if (shouldShowHappyBirthday()) {
                headerMessage = getString(R.string.passcode_happy_birthday, userName)
                return
            }

            val currentHoursOfDay = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            when {
                currentHoursOfDay < 12 -> {
                    headerMessage =
                        if (userName.isNotEmpty()) getString(R.string.passcode_good_morning_with_name, userName)
                        else getString(R.string.passcode_good_morning)
                }

                currentHoursOfDay < 17 -> {
                    headerMessage =
                        if (userName.isNotEmpty()) getString(R.string.passcode_good_afternoon_with_name, userName)
                        else getString(R.string.passcode_good_afternoon)
                }

                else -> {
                    headerMessage =
                        if (userName.isNotEmpty()) getString(R.string.passcode_good_evening_with_name, userName)
                        else getString(R.string.passcode_good_evening)
                }
            }
        }
    }

    /**
     * Both biometric checks read the same preference and are true whenever it holds any non-empty
     * value.
     */
    suspend fun isFingerprintEnabled(): Boolean =
        preferencesService.getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE)
            .first().isNotEmpty()

    suspend fun isBiometricsEnabled(): Boolean =
        preferencesService.getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE)
            .first().isNotEmpty()

    /**
     * Returns the stored biometric preference value as is.
     */
    suspend fun encryptedPasscode(): String =
        preferencesService.getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE).first()

    /**
     * disables the entire biometrics flow.
     * */
    private fun disableBiometrics() {
        // The writes run asynchronously in viewModelScope, so changePasscode's stream can continue
        // before they finish, and they are cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            preferencesService.setString(
                PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE,
                ""
            )
            preferencesService.setString(
                PreferencesService.Key.ENCRYPTED_PASSCODE,
                ""
            )
        }
    }

    fun clearPassCode() {
        passcodeField = ""
    }

    /**
     * Read from the cache on each access; nothing is stored here.
     */
    val isUserProfileEmpty: Boolean
        get() = cache.userProfile.isEmpty

    /**
     * Needs both a first name and a date of birth; a stored "1990-03-15" returns true on 15 March
     * in the device's time zone. A value that does not parse as yyyy-MM-dd makes parse throw
     * ParseException to the caller.
     */
    suspend fun shouldShowHappyBirthday(): Boolean {
        val firstName = preferencesService.getString(PreferencesService.Key.USER_FIRST_NAME).first()
        val userDob = preferencesService.getString(PreferencesService.Key.USER_DOB).first()

        if (userDob.isNotEmpty() && firstName.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val dob = df.parse(userDob)

            if (dob != null) {
                // The date of birth was parsed as UTC, so read its month and day in UTC too
                val dobCal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    time = dob
                }

                val today = Calendar.getInstance()

                if (today.get(Calendar.MONTH) == dobCal.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) == dobCal.get(Calendar.DAY_OF_MONTH)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called by setPassCode once four characters are in; the current mode picks whether to advance
     * a step or emit a result.
     */
    private fun validatePasscode(passCode: String) {

        when (mode) {
            // These modes do no local check; the passcode is only verified by the call the screen
            // makes on TRIGGER_LOG_IN.
            PasscodeEntryMode.LOGIN,
            PasscodeEntryMode.TEMP_LOGIN,
            PasscodeEntryMode.CONFIRM_TO_CLOSE_ACCOUNT,
            PasscodeEntryMode.CONFIRM_TO_TERMINATE_CARD,
            PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE,
            -> result.onNext(PasscodeResult.TRIGGER_LOG_IN)

            PasscodeEntryMode.QR_LOGIN -> result.onNext(PasscodeResult.TRIGGER_QA_LOG_IN)

            PasscodeEntryMode.CREATE -> {
                // A weak first entry is rejected before the repeat step, and the mode stays
                // CREATE.
                if (passCode in ValidationConstants.WEAK_PASSCODE_SET) {
                    result.onNext(PasscodeResult.WEAK_PASSCODE)
                } else {
                    switchToMode(PasscodeEntryMode.REPEAT_FOR_CREATE, passCode)
                }
            }

            PasscodeEntryMode.REPEAT_FOR_CREATE -> {
                // Compared with the first entry saved by switchToMode; on MISMATCH neither the
                // mode nor the field is reset here.
                if (passCode == previousPasscode) {
                    result.onNext(PasscodeResult.TRIGGER_SIGN_UP)
                } else {
                    result.onNext(PasscodeResult.MISMATCH)
                }
            }

            PasscodeEntryMode.CHANGE_OLD -> {
                // Checked locally against the cached passcode; the old passcode becomes
                // previousPasscode so the next step can reject reuse.
                if (passCode == cache.passcode) {
                    switchToMode(PasscodeEntryMode.CHANGE_NEW, passCode)
                } else {
                    result.onNext(PasscodeResult.WRONG_OLD)
                }
            }

            PasscodeEntryMode.CHANGE_NEW,
            PasscodeEntryMode.TEMP_CHANGE,
            -> {
                // For TEMP_CHANGE no CHANGE_OLD step runs, so previousPasscode is the cache value
                // from init; for example, old 4821 confirmed in CHANGE_OLD and then 4821 entered
                // again gives SAME_OLD.
                if (passCode in ValidationConstants.WEAK_PASSCODE_SET) {
                    result.onNext(PasscodeResult.WEAK_PASSCODE)
                } else if (passCode == previousPasscode) {
                    result.onNext(PasscodeResult.SAME_OLD)
                } else {
                    switchToMode(PasscodeEntryMode.REPEAT_FOR_CHANGE, passCode)
                }
            }

            PasscodeEntryMode.REPEAT_FOR_CHANGE -> {
                // On a match the field still holds this entry, which changePasscode reads as the
                // new passcode.
                if (passCode == previousPasscode) {
                    result.onNext(PasscodeResult.TRIGGER_CHANGE_PASSCODE)
                } else {
                    result.onNext(PasscodeResult.MISMATCH)
                }
            }
        }

    }
}
