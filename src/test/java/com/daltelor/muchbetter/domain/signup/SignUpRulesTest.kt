/*
 * Tests the input rules of the sign-up view models, each against a fresh AppGraph.
 * passcodeViewModel builds a PasscodeViewModel and runs init with the fixed number 447700900999 in
 * the mode it is given. type() returns the result emitted for one entry, or null. The form tests
 * read LiveData and observable fields directly, and idle the main looper where a LiveData change
 * must arrive before it is read.
 */
package com.daltelor.muchbetter.domain.signup

import android.os.Looper
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.testing.AppGraph
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the sign-up and passcode jobs rest on: passcode steps, the number form, the SMS code field, the greeting. */
@RunWith(RobolectricTestRunner::class)
class SignUpRulesTest {
    private val app = AppGraph()

    /**
     * init runs blocking, so the mode is set before the first entry.
     */
    private fun passcodeViewModel(mode: PasscodeEntryMode) = PasscodeViewModel_Factory.newInstance(
        app.cache, app.cacheRefresher, app.authService, app.walletService, app.preferencesService, app.loginHelper, app.analyticsService
    ).also { runBlocking { it.init(mode, "447700900999") } }

    private fun PasscodeViewModel.type(passcode: String): PasscodeViewModel.PasscodeResult? {
        val results = result.test()
        setPassCode(passcode)
        return results.values().singleOrNull()
    }

    @Test
    fun passcodeSteps() {
        val create = passcodeViewModel(PasscodeEntryMode.CREATE)
        // A run such as 1234 and a repeated digit such as 7777 are both refused as weak.
        assertEquals(PasscodeViewModel.PasscodeResult.WEAK_PASSCODE, create.type("1234"))
        assertEquals(PasscodeViewModel.PasscodeResult.WEAK_PASSCODE, create.type("7777"))
        // Fewer than four digits emit nothing.
        assertEquals(null, create.type("258"))
        assertEquals(null, create.type("2580"))
        // An accepted first entry clears the field for the repeat.
        assertEquals("", create.passcodeField)
        // A repeat that differs in its last digit gives MISMATCH.
        assertEquals(PasscodeViewModel.PasscodeResult.MISMATCH, create.type("2581"))

        // CHANGE_OLD checks the entry against the passcode held in the cache.
        app.cache.passcode = "2580"
        val change = passcodeViewModel(PasscodeEntryMode.CHANGE_OLD)
        assertEquals(PasscodeViewModel.PasscodeResult.WRONG_OLD, change.type("1397"))
        change.clearPassCode()
        // The right old passcode moves on; typing it again as the new passcode gives SAME_OLD.
        change.type("2580")
        assertEquals(PasscodeViewModel.PasscodeResult.SAME_OLD, change.type("2580"))
        // The descending run 9876 is also weak.
        assertEquals(PasscodeViewModel.PasscodeResult.WEAK_PASSCODE, change.type("9876"))

        // After a temporary passcode, the new one must differ from it too.
        assertEquals(PasscodeViewModel.PasscodeResult.SAME_OLD, passcodeViewModel(PasscodeEntryMode.TEMP_CHANGE).type("2580"))
    }

    @Test
    fun phoneNumberForm() {
        val vm = SignUpViewModel_Factory.newInstance(app.cache, app.preferencesService)
        // An empty observer keeps isValid active so that its value is computed.
        vm.isValid.observeForever { }
        vm.isSignUp = true
        vm.setCountryCallingCode("44")
        vm.phoneNumber.value = "07700 900123"
        shadowOf(Looper.getMainLooper()).idle()
        // The trunk zero goes, and sign-up needs the terms accepted.
        assertEquals("7700 900123", vm.phoneNumber.value)
        // Calling code 44 followed by the national number without spaces gives 447700900123.
        assertEquals("447700900123", vm.getFullPhoneNumber())
        // The number alone is not enough; isValid stays false until hasAcceptedTos is true.
        assertEquals(false, vm.isValid.value)
        vm.hasAcceptedTos.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.isValid.value)

        vm.phoneNumber.value = "447700"
        // A national part starting with 44 is flagged, and 447700 is split into +44 44 and 7700.
        assertTrue(vm.phoneStartsWithCountryCode)
        assertEquals(Pair("+44 44", "7700"), vm.getRepeatedCountryCodeWithPhone())
    }

    @Test
    fun smsCodeField() {
        val vm = VerificationCodeViewModel_Factory.newInstance(app.authService, app.loginHelper, app.cache)
        vm.verificationCode.set("123")
        // Three digits get the separator appended, giving 123 - .
        assertEquals("123 - ", vm.verificationCode.get())
        vm.verificationCode.set("123 - 4")
        vm.verificationCode.set("123 - ")
        // Deleting back to the bare separator drops it, leaving 123, and three digits are not
        // valid.
        assertEquals("123", vm.verificationCode.get())
        assertFalse(vm.isValid.get())
        vm.parseSMS("Your verification code is 604 - 118. Do not share it.")
        // parseSMS pulls the code out of free text, then marks it valid and ready to verify.
        assertEquals("604 - 118", vm.verificationCode.get())
        assertTrue(vm.isValid.get() && vm.startVerify.get())
    }

    @Test
    fun birthdayGreeting() {
        val vm = passcodeViewModel(PasscodeEntryMode.LOGIN)
        runBlocking {
            app.preferencesService.setString(Key.USER_FIRST_NAME, "Sam")
            // The pattern fixes the year at 1990 and fills in today's month and day, so the stored
            // birthday is always today.
            app.preferencesService.setString(Key.USER_DOB, SimpleDateFormat("1990-MM-dd", Locale.UK).format(Calendar.getInstance().time))
            assertTrue(vm.shouldShowHappyBirthday())
            vm.setHeaderMessage(app.context)
            // The greeting uses the stored first name.
            assertEquals("Happy birthday, Sam!", vm.headerMessage)
            // Stores a date that is not today: 1 January, or 1 June when today is the first day of
            // the year.
            app.preferencesService.setString(Key.USER_DOB, "1990-01-01".takeIf { Calendar.getInstance()[Calendar.DAY_OF_YEAR] != 1 } ?: "1990-06-01")
            assertFalse(vm.shouldShowHappyBirthday())
        }
    }
}
