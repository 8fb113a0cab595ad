/*
 * Covers completing, editing and viewing the profile through UserProfileViewModel and
 * PersonalDetailsViewModel, plus one navigation check on UserProfileActivity. newUser signs up
 * through a verification code so the account starts with no profile, whereas signUpAndLogIn gives
 * an account that already has one. Saves go through the await extension, which keeps idling the
 * main looper because the busy flag is posted there. Country changes only apply after the stored
 * number is read, so idleUntil polls for them, and the validation LiveData are observed first so
 * they recompute as fields are set.
 */
package com.daltelor.muchbetter.domain.profile

import android.os.Looper
import android.widget.Button
import androidx.core.view.allViews
import androidx.navigation.fragment.NavHostFragment
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.auth.PasscodeReq
import com.daltelor.muchbetter.api.auth.VerificationCodeReq
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.testing.AppGraph
import com.daltelor.muchbetter.util.LoginHelper
import io.reactivex.rxjava3.core.Completable
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Completing, editing and viewing the profile (P1-P3) through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = AppGraph()

    private fun profileViewModel() = UserProfileViewModel_Factory.newInstance(app.cache, app.cacheRefresher, app.preferencesService, app.analyticsService)

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done]: changeCountry reads the stored number before it applies. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms each, about five seconds, before failing.
        repeat(500) {
            idleMain()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not done in 5 s")
    }

    /** Waits for the save while the main looper runs (the view model posts its busy flag there). */
    private fun Completable.await() {
        // test subscribes once; await with 10 ms reports whether the Completable has ended, and
        // the main looper runs between tries.
        val observer = test()
        repeat(1000) {
            // assertComplete fails the test if the save ended in an error, and let { } turns its
            // result into Unit so the lambda can return from await.
            if (observer.await(10, TimeUnit.MILLISECONDS)) return observer.assertComplete().let { }
            idleMain()
        }
        throw AssertionError("no answer in 10 s")
    }

    /** A new user, just signed up and logged in: the stand-in's account has no profile yet. */
    private fun newUser(): String {
        // Only the digits of the new number are kept before the auth calls.
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.authService.requestVerification(phone, PasscodeReq("2580")).blockingGet()
        // The code the backend last issued for this number is read back and verified, which
        // completes the sign-up.
        val code = app.backend.lastCode(phone)!!
        assertEquals(LoginHelper.Result.SUCCESS, app.loginHelper.verify(phone, "2580", VerificationCodeReq(code)).blockingGet())
        return phone
    }

    @Test
    fun completeProfileAfterSignUp() {
        val phone = newUser()
        // A fresh account leaves the cached profile empty, which lets every detail be edited.
        assertTrue(app.cache.userProfile.isEmpty)
        val vm = profileViewModel()
        assertTrue(vm.canEditAllDetails)
        vm.setDeviceCountryCode("GB")
        assertEquals("GB", vm.country.value?.code)
        // The padded first name is trimmed by trimFields before saving, so the cache holds the
        // name without spaces.
        vm.firstName.value = " Sam "
        vm.lastName.value = "Lee"
        // Built in UTC with every other calendar field cleared; it is saved as the date string
        // checked below.
        vm.dateOfBirth.value = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(1991, Calendar.MARCH, 15) }.time
        vm.address1.value = "2 Mill Lane"
        vm.city.value = "Leeds"
        vm.postcode.value = "LS1 4AP"
        vm.emailAddress.value = "sam@example.org"
        vm.currency = Currency.GBP
        vm.changePurposeOfAccount("gaming")
        vm.changeOccupation("it")
        assertTrue(vm.complianceValid)
        vm.trimFields()
        vm.saveUserDetails().await()

        assertTrue(vm.hasSavedProfile)
        assertFalse(app.cache.userProfile.isEmpty)
        assertEquals("Sam", app.cache.userProfile.firstName)
        // The birth date is stored in year-month-day form.
        assertEquals("1991-03-15", app.cache.userProfile.dateOfBirth)
        assertEquals("Leeds", app.backend.edit(phone) { it.city })
        assertEquals("sam@example.org", app.backend.edit(phone) { it.email })
    }

    @Test
    fun editOneDetail() {
        val phone = AppGraph.newPhone().filter(Char::isDigit)
        app.signUpAndLogIn(phone)
        // With isModal set on an existing profile, not every detail is editable.
        val vm = profileViewModel().apply { isModal = true }
        assertFalse(vm.canEditAllDetails)
        vm.emailAddress.value = "alex@example.org"
        vm.saveUserDetails().await()
        assertTrue(vm.hasSavedProfile)
        assertEquals("alex@example.org", app.backend.edit(phone) { it.email })
        // Fields that were not edited keep their stored values, here the first address line.
        assertEquals("1 High Street", app.backend.edit(phone) { it.line1 })
    }

    @Test
    fun viewPersonalDetailsFromTheCache() {
        // A Brazilian account, for which the second-surname and tax-number fields show and the
        // patronymic field does not.
        app.signUpAndLogIn(country = "BR")
        val vm = PersonalDetailsViewModel_Factory.newInstance(app.cache)
        vm.updateFromCache()
        assertEquals("Alex", vm.firstName)
        // The display address joins the line, the city and the postcode with commas.
        assertEquals("1 High Street, London, SW1A 1AA", vm.displayAddress)
        assertTrue(vm.secondLastNameFieldVisible && vm.taxNumberFieldVisible)
        assertFalse(vm.patronymicNameFieldVisible)
        assertTrue(vm.dateOfBirthFormatted.contains("1990"))
    }

    @Test
    fun personalDetailsOpenBeforeABirthDateIsGiven() {
        newUser()
        val vm = PersonalDetailsViewModel_Factory.newInstance(app.cache)
        vm.updateFromCache()
        // With no birth date, the formatted date is empty rather than an error.
        assertEquals("", vm.dateOfBirthFormatted)
    }

    @Test
    fun theTaxNumberIsCheckedForTheCountryChosenAfterIt() {
        val vm = profileViewModel()
        vm.taxNumberValid.observeForever { }
        vm.setDeviceCountryCode("GB")
        vm.taxNumber.value = "12345"
        // The tax number is checked again when the country changes, not only when it is typed.
        vm.changeCountry(Country.getForCode("IT"))
        idleUntil { vm.country.value?.code == "IT" }
        assertEquals(false, vm.taxNumberValid.value)
    }

    @Test
    fun anItalianTaxNumberMatchesAccentedNames() {
        val vm = profileViewModel()
        vm.taxNumberValid.observeForever { }
        vm.setDeviceCountryCode("IT")
        vm.firstName.value = "Nicolò"
        vm.lastName.value = "Fò"
        vm.taxNumber.value = "FOXNCL90A01H501T"
        assertEquals(true, vm.taxNumberValid.value)
    }

    @Test
    fun profileFormRules() {
        val vm = profileViewModel()
        vm.isNameValid.observeForever { }
        vm.emailAddressValid.observeForever { }
        vm.setDeviceCountryCode("ES")
        // A second surname, shown for Spain, takes letters and spaces only.
        vm.firstName.value = "Ana"
        vm.lastName.value = "Souza"
        vm.secondName.value = "Lima-Reis"
        // The hyphen makes the second surname invalid, while a space is allowed.
        assertEquals(false, vm.isNameValid.value)
        vm.secondName.value = "Lima Reis"
        assertEquals(true, vm.isNameValid.value)

        vm.emailAddress.value = "ana@example"
        assertEquals(false, vm.emailAddressValid.value)
        // Surrounding spaces are ignored by the email check.
        vm.emailAddress.value = " ana@example.org "
        assertEquals(true, vm.emailAddressValid.value)

        // A PO box counts in Canada only.
        vm.address1.value = "PO Box 12"
        assertFalse(vm.hasPOBoxInCanada)
        vm.changeCountry(Country.getForCode("CA"))
        idleUntil { vm.country.value?.code == "CA" }
        assertTrue(vm.hasPOBoxInCanada)

        // Countries licensed in Lithuania also need a yearly top-up amount, digits only.
        vm.changeCountry(Country.getForCode("AT"))
        idleUntil { vm.country.value?.code == "AT" }
        vm.changePurposeOfAccount("savings")
        vm.changeOccupation("energy")
        // Compliance fails while the expected top-up amount is missing, and a comma in it fails it
        // too.
        assertFalse(vm.complianceValid)
        vm.changeExpectedTopUpAmount("1,500")
        assertFalse(vm.complianceValid)
        vm.changeExpectedTopUpAmount("1500")
        assertTrue(vm.complianceValid)
    }

    @Test
    fun theAddressStepsSearchOpensThePlacesScreen() {
        newUser()
        UserProfileActivity.startWithClearTask(app.context, isSigningUp = true)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(app.context).nextStartedActivity).setup().get()
        (profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.addressFragment)
        idleMain()

        // The search button is found by its text; single fails if it is missing or appears twice.
        profile.window.decorView.allViews.filterIsInstance<Button>().single { it.text == profile.getString(R.string.search) }.performClick()

        // Places' own screen is not opened here (it talks to Google's servers, and a class of its SDK
        // needs Java 21's MatchException): the tap's Intent is checked to reach it.
        val search = shadowOf(profile).nextStartedActivityForResult
        assertNotNull("Search started nothing", search)
        // resolveActivity confirms that the Intent reaches the Places autocomplete activity
        // registered with the package manager.
        val found = profile.packageManager.resolveActivity(search.intent, 0)
        assertEquals("com.google.android.libraries.places.widget.PlaceAutocompleteActivity", found?.activityInfo?.name)
    }
}
