/*
 * Runs sign-up, login, passcode reset and change, QR web login and logout through the view models
 * and LoginHelper, built straight from the app graph's services and checked against its backend.
 * Typed passcodes go through an extension that watches the result stream, requests are awaited
 * while the main looper is drained, and stored preferences are read only after the graph settles.
 * Most tests take a number from AppGraph.newPhone and create or sign up its account first.
 */
package com.daltelor.muchbetter.domain.signup

import android.os.Looper
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.ApiModule
import com.daltelor.muchbetter.api.NoNetworkException
import com.daltelor.muchbetter.persistence.CacheRefresher_Factory
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up and login jobs (S1-S3, S5, S7-S9) through the view models and LoginHelper, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpLoginJobsTest {
    private val app = AppGraph()

    /**
     * Built from the graph's cache, refresher and services, so its calls reach the same backend
     * the test inspects.
     */
    private fun passcodeViewModel() = PasscodeViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.authService, app.walletService, app.preferencesService, app.loginHelper, app.analyticsService)

    private fun codeViewModel() = VerificationCodeViewModel_Factory.newInstance(app.authService, app.loginHelper, app.cache)

    /** Types four digits as the passcode screen does and returns what the view model asked for, if anything. */
    private fun PasscodeViewModel.type(passcode: String): PasscodeViewModel.PasscodeResult? {
        // Subscribing before typing catches an emission made while setPassCode runs.
        val results = result.test()
        setPassCode(passcode)
        // Null when nothing was emitted; more than one emission also gives null.
        return results.values().singleOrNull()
    }

    private fun stored(key: Key): String {
        // Lets the graph settle before the current value is read.
        app.settled()
        return runBlocking { app.preferencesService.getString(key).first() }
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits for the request while the main looper runs, as on a phone: the view models' preference
     * writes start on the main thread, and the store runs their changes there.
     */
    private fun <T : Any> Single<T>.await(): T {
        val observer = test()
        // 1000 waits of 10 ms give the 10 s of the failure message; between waits the main looper
        // runs so writes started there can finish.
        repeat(1000) {
            // Fails if the source erred instead of completing, and expects exactly one value.
            if (observer.await(10, TimeUnit.MILLISECONDS)) return observer.assertComplete().values().single()
            idleMain()
        }
        throw AssertionError("no answer in 10 s")
    }

    /**
     * A Completable has no value, so Unit is used as its value.
     */
    private fun Completable.await() = toSingleDefault(Unit).await()

    /** Runs the main looper until the view model has cleared [key] (the write starts on it and ends on IO). */
    private fun clearedAfterMain(key: Key): String {
        // Up to 200 rounds with a 10 ms sleep each, roughly 2 s plus looper and read time.
        repeat(200) {
            idleMain()
            if (stored(key).isEmpty()) return ""
            Thread.sleep(10)
        }
        // Returns what is still stored, so the assertion shows the leftover value.
        return stored(key)
    }

    @Test
    fun signUpWithPhonePasscodeAndSmsCode() {
        // isSignUp true selects the sign-up path.
        val signUp = SignUpViewModel_Factory.newInstance(app.cache, app.preferencesService).apply { isSignUp = true }
        signUp.setCountryCallingCode("44")
        // Runs what setting the country code posted to the main thread.
        idleMain()
        // Spaces and a dash as a user might type them; getFullPhoneNumber combines this with the
        // code 44.
        signUp.phoneNumber.value = "7700 955-" + AppGraph.newPhone().takeLast(3)
        val phone = signUp.getFullPhoneNumber()

        val vm = passcodeViewModel()
        runBlocking { vm.init(PasscodeEntryMode.CREATE, phone) }
        // The first entry emits nothing and switches to the repeat step; the matching repeat
        // triggers sign-up.
        assertNull(vm.type("2580"))
        assertEquals(PasscodeEntryMode.REPEAT_FOR_CREATE, vm.mode)
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_SIGN_UP, vm.type("2580"))
        // No error code means the backend took the sign-up.
        assertNull(vm.signUp().await().errorCode)

        // true marks the sign-up flow, and the typed passcode field is passed on.
        val verification = codeViewModel().apply { init(true, phone, vm.passcodeField) }
        verification.verificationCode.set(app.backend.lastCode(phone))
        // The code is shown split after three digits: a code "123456" would read "123 - 456".
        assertEquals("${app.backend.lastCode(phone)!!.take(3)} - ${app.backend.lastCode(phone)!!.drop(3)}", verification.verificationCode.get())
        assertTrue(verification.isValid.get())
        assertEquals(LoginHelper.Result.SUCCESS, verification.validate().await())
        assertTrue(app.backend.hasAccount(phone))
        assertEquals(phone, stored(Key.PHONE_NUMBER))
        // A brand-new account has no profile yet.
        assertTrue(vm.isUserProfileEmpty)
    }

    @Test
    fun signUpWithANumberThatHasAnAccountAsksToLogIn() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        // The account already exists, so the sign-up that follows is refused.
        app.backend.createAccount(phone, "2580")
        val vm = passcodeViewModel()
        runBlocking { vm.init(PasscodeEntryMode.CREATE, phone) }
        vm.type("1397")
        vm.type("1397")
        assertEquals(ApiError.USER_EXISTS, vm.signUp().await().errorCode)
    }

    @Test
    fun logInOnANewDeviceNeedsTheSmsCode() {
        // Created without a trusted install id, so this device is unknown to the account.
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.backend.createAccount(phone, "2580")
        val vm = passcodeViewModel()
        runBlocking { vm.init(PasscodeEntryMode.LOGIN, phone) }
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_LOG_IN, vm.type("2580"))
        assertEquals(LoginHelper.Result.DEVICE_VERIFY_NEEDED, vm.logIn().await())
        // No session is kept until the device is verified.
        assertNull(app.cache.sessionToken)

        // false selects the login flow.
        val verification = codeViewModel().apply { init(false, phone, vm.passcodeField) }
        // "Send again" replaces the code; the SMS retriever hands the new one to the screen.
        val first = app.backend.lastCode(phone)
        assertEquals(VerificationCodeViewModel.RequestCodeResult.CODE_REQUESTED_SMS, verification.requestCode(VerificationCodeViewModel.RequestCodeType.SMS).await())
        // The request replaced the earlier code.
        assertNotEquals(first, app.backend.lastCode(phone))
        // Reads the code out of the last SMS text.
        verification.parseSMS(app.backend.messages(phone).last())
        // A parsed code starts verification.
        assertTrue(verification.startVerify.get())
        assertEquals(LoginHelper.Result.SUCCESS, verification.validate().await())
        // The device is known now: the next login needs no code.
        assertEquals(LoginHelper.Result.SUCCESS, vm.logIn().await())
        assertFalse(vm.isUserProfileEmpty)
    }

    @Test
    fun returningUserLogsInWithPasscodeAndAWrongOneFails() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        // This install is trusted, so no SMS code is needed.
        app.backend.createAccount(phone, "2580", trustedInstallId = app.installId)
        runBlocking { app.preferencesService.setString(Key.PHONE_NUMBER, phone) }
        val vm = passcodeViewModel()
        // The launcher passes the stored number; an empty one falls back to it.
        runBlocking { vm.init(PasscodeEntryMode.LOGIN, null) }
        assertEquals(phone, vm.phoneNumber)

        vm.type("2581")
        // 2581 is not the passcode, so login fails.
        assertEquals(LoginHelper.Result.FAILED, vm.logIn().await())
        // Clears the typed digits before the second attempt.
        vm.clearPassCode()
        vm.type("2580")
        assertEquals(LoginHelper.Result.SUCCESS, vm.logIn().await())
        // The cache keeps the passcode that worked.
        assertEquals("2580", app.cache.passcode)
        // the login answers on a background thread, and busy ends just after that answer
        repeat(100) { if (vm.isBusy) Thread.sleep(10) }
        assertFalse(vm.isBusy)
    }

    @Test
    fun resetPasscodeSendsATemporaryOneThatLogsIn() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.backend.createAccount(phone, "2580", trustedInstallId = app.installId)
        // A session is in place before the reset.
        assertEquals(LoginHelper.Result.SUCCESS, app.loginHelper.logIn(phone, "2580").await())
        // A sealed biometric passcode, which the reset must clear.
        runBlocking { app.preferencesService.setString(Key.ENCRYPTED_BIOMETRICS_PASSCODE, "sealed") }

        val reset = ResetPasscodeViewModel_Factory.newInstance(app.authService, app.preferencesService, app.analyticsService)
        reset.phoneNumber = phone
        assertTrue(runBlocking { reset.resetPasscode() }.await().success)
        assertEquals("", clearedAfterMain(Key.ENCRYPTED_BIOMETRICS_PASSCODE))

        // The temporary passcode is the first standalone four-digit group in the last SMS.
        val temporary = Regex("\\b(\\d{4})\\b").find(app.backend.messages(phone).last())!!.groupValues[1]
        val vm = passcodeViewModel()
        // TEMP_LOGIN takes the temporary passcode.
        runBlocking { vm.init(PasscodeEntryMode.TEMP_LOGIN, phone) }
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_LOG_IN, vm.type(temporary))
        assertEquals(LoginHelper.Result.SUCCESS, vm.logIn().await())
    }

    @Test
    fun resetPasscodeFromADeviceWithoutItsTokenIsRefused() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        // No trusted install id for this device.
        app.backend.createAccount(phone, "2580")
        val reset = ResetPasscodeViewModel_Factory.newInstance(app.authService, app.preferencesService, app.analyticsService)
        reset.phoneNumber = phone
        assertFalse(runBlocking { reset.resetPasscode() }.await().success)
        // The refused reset leaves the device unverified.
        assertEquals(LoginHelper.Result.DEVICE_VERIFY_NEEDED, app.loginHelper.logIn(phone, "2580").await())
    }

    @Test
    fun changePasscodeOldThenNewTwice() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        assertEquals(LoginHelper.Result.SUCCESS, app.signUpAndLogIn(phone, passcode = "2580"))
        runBlocking { app.preferencesService.setString(Key.ENCRYPTED_BIOMETRICS_PASSCODE, "sealed") }
        val vm = passcodeViewModel()
        runBlocking { vm.init(PasscodeEntryMode.CHANGE_OLD, null) }
        // The correct old passcode emits nothing and moves to CHANGE_NEW; the new one is then
        // typed twice.
        assertNull(vm.type("2580"))
        assertEquals(PasscodeEntryMode.CHANGE_NEW, vm.mode)
        assertNull(vm.type("1397"))
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_CHANGE_PASSCODE, vm.type("1397"))
        runBlocking { vm.changePasscode() }.await()

        assertEquals("1397", app.cache.passcode)
        assertEquals("", clearedAfterMain(Key.ENCRYPTED_BIOMETRICS_PASSCODE))
        // The old passcode now fails and the new one works.
        assertEquals(LoginHelper.Result.FAILED, app.loginHelper.logIn(phone, "2580").await())
        assertEquals(LoginHelper.Result.SUCCESS, app.loginHelper.logIn(phone, "1397").await())
    }

    @Test
    fun aChangeTheServerTookIsKeptWhenTheRefreshAfterItFails() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.signUpAndLogIn(phone, passcode = "2580")
        runBlocking { app.preferencesService.setString(Key.ENCRYPTED_BIOMETRICS_PASSCODE, "sealed") }
        // The network drops once the change has gone through: the details refresh after it fails.
        val dropped = ApiModule.provideWalletService(app.json, OkHttpClient.Builder().addInterceptor { throw NoNetworkException() }.build())
        val refresher = CacheRefresher_Factory.newInstance(dropped, app.authService, app.configService, app.marketingService,
            app.coinsService, app.billPaymentsService, app.cache, app.preferencesService)
        val vm = PasscodeViewModel_Factory.newInstance(
            app.cache, refresher, app.authService, app.walletService, app.preferencesService, app.loginHelper, app.analyticsService)
        runBlocking { vm.init(PasscodeEntryMode.CHANGE_OLD, null) }
        vm.type("2580")
        vm.type("1397")
        vm.type("1397")
        // The refresh after the change fails, so the whole call errs.
        runBlocking { vm.changePasscode() }.test().await().assertError(NoNetworkException::class.java)

        // The change is still kept in the cache, and the biometric passcode is still cleared.
        assertEquals("1397", app.cache.passcode)
        assertEquals("", clearedAfterMain(Key.ENCRYPTED_BIOMETRICS_PASSCODE))
    }

    @Test
    fun webCheckoutQrLoginWithPasscode() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.signUpAndLogIn(phone, passcode = "2580")
        val token = app.backend.createWebLogin()
        val vm = passcodeViewModel()
        // The web login token is passed as the third argument.
        runBlocking { vm.init(PasscodeEntryMode.QR_LOGIN, null, token) }
        // Any four digits trigger the QR login; whether they are right is settled by qrLogin.
        assertEquals(PasscodeViewModel.PasscodeResult.TRIGGER_QA_LOG_IN, vm.type("1111"))
        // 1111 is not the passcode, so the login returns false.
        assertFalse(runBlocking { vm.qrLogin() }.await())
        vm.clearPassCode()
        vm.type("2580")
        assertTrue(runBlocking { vm.qrLogin() }.await())
        // The backend now links the web login to this phone.
        assertEquals(phone, app.backend.webLoginPhone(token))
    }

    /** The QR screen's own view model: four typed digits are emitted, and its login sends the stored phone number. */
    @Test
    fun webCheckoutQrLoginThroughQrPasscodeScreen() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.signUpAndLogIn(phone, passcode = "2580")
        val token = app.backend.createWebLogin()
        val vm = QrPasscodeViewModel_Factory.newInstance(app.authService, app.preferencesService)
        // The QR token goes in appInstallId.
        vm.appInstallId.set(token)
        val typed = vm.result.test()
        // Three digits emit nothing; the fourth gives one emission.
        vm.passcodeHidden.set("258")
        vm.passcodeHidden.set("2580")
        assertEquals(listOf("2580"), typed.values())
        // Here the passcode is passed to qrLogin directly.
        assertFalse(vm.qrLogin("1111").await())
        assertTrue(vm.qrLogin("2580").await())
        assertEquals(phone, app.backend.webLoginPhone(token))
    }

    @Test
    fun logOutForgetsTheSessionAndTheStoredNumber() {
        // No phone is given, so the helper's default number is used.
        app.signUpAndLogIn(passcode = "2580")
        assertNotEquals("", stored(Key.PHONE_NUMBER))
        // join waits for logout to finish.
        runBlocking { app.loginHelper.logOut().join() }
        assertNull(app.cache.sessionToken)
        // The stored number is cleared as well.
        assertEquals("", stored(Key.PHONE_NUMBER))
    }
}
