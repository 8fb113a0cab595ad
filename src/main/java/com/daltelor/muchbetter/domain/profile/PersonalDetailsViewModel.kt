/*
 * Holds the Compose state for the Personal Details screen, filled from the cached user profile.
 * Nothing changes it until updateFromCache runs, so the strings start empty and the flags false.
 * That method copies the profile fields, joins the address into one line and picks the optional
 * fields to show from the address country. It then formats the date of birth. Setters are private,
 * so the screen can only read these values.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyCountry
import com.daltelor.muchbetter.persistence.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * This class holds the UI state of the Personal Details screen.
 * It also stores data from the cache.
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(private val cache: Cache) : ViewModel() {

    var email by mutableStateOf("")
        private set

    var displayAddress by mutableStateOf("")
        private set

    var firstName by mutableStateOf("")
        private set

    var secondLastNameFieldVisible by mutableStateOf(false)
        private set

    var secondLastName by mutableStateOf("")
        private set

    var patronymicNameFieldVisible by mutableStateOf(false)
        private set

    var patronymicName by mutableStateOf("")
        private set

    var lastName by mutableStateOf("")
        private set

    var phoneNumber by mutableStateOf("")
        private set

    var taxNumberFieldVisible by mutableStateOf(false)
        private set

    var taxNumber by mutableStateOf("")
        private set

    var dateOfBirthFormatted by mutableStateOf("")
        private set

    var canEdit by mutableStateOf(false)
        private set

    /**
     * Read once when the view model is built. updateFromCache does not refresh it.
     */
    val taxResidencyList: List<TaxResidencyCountry> = cache.taxResidency.taxResidency

    /**
     * Formats and sets the date of birth from the cache.
     */
    private fun setDateOfBirth() {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        // The server date has no time, so it is parsed as midnight UTC. Formatting below uses UTC
        // too, which keeps the calendar day. For example, "1990-03-05" stays 5 March 1990 even on
        // a device west of UTC.
        serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = try {
            serverDateFormat.parse(cache.userProfile.dateOfBirth)
        } catch (e: ParseException) {
            // If the text does not parse, dateOfBirthFormatted keeps its previous value.
            null
        }
        date?.let {
            // LONG style follows the device's default locale, unlike the fixed UK parser above.
            val dobDateFormat = DateFormat.getDateInstance(DateFormat.LONG)
            dobDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateOfBirthFormatted = dobDateFormat.format(date)
        }
    }

    /**
     * Loads values from cache and assigns them to properties of the viewmodel.
     */
    fun updateFromCache() {
        val userProfile = cache.userProfile

        phoneNumber = userProfile.phonePrimary ?: ""
        displayAddress = "${userProfile.address.line1}, ${userProfile.address.city}, ${userProfile.address.postcode}"
        email = userProfile.emailPrimary ?: ""
        firstName = userProfile.firstName
        lastName = userProfile.lastName
        val departmentCountryCode = userProfile.address.country
        // For example, "BR" shows both the second last name and the tax number, "IT" shows only
        // the tax number, and "RU" shows only the patronymic name.
        secondLastNameFieldVisible = (departmentCountryCode == "BR"
                || departmentCountryCode == "ES"
                || departmentCountryCode == "PT")
        taxNumberFieldVisible = departmentCountryCode == "BR"
                || departmentCountryCode == "IT"
        patronymicNameFieldVisible = departmentCountryCode == "RU"
        // These are loaded even when their fields are hidden. Null becomes an empty string.
        secondLastName = userProfile.secondLastName ?: ""
        patronymicName = userProfile.patronymicName ?: ""
        taxNumber = userProfile.taxNumber ?: ""
        // An empty profile can always be edited. Otherwise the profile's own flag decides.
        canEdit = userProfile.isEmpty || userProfile.canEditPersonalDetails

        setDateOfBirth()
    }
}
