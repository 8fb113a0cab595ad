/*
 * Holds the state and validation for a user-profile and address form, seeded from the cached
 * profile and written back through the cache refresher. Form values live in LiveData and Compose
 * state. MediatorLiveData validators recompute whenever any of their source fields change.
 * Changing the country drives which name, tax and state fields are shown, the state list and its
 * label, and which checks apply. Saving compares the form against a snapshot of the profile taken
 * at construction. Only when something differs does it upload the profile and then refresh user
 * details and the other cached data.
 */
package com.daltelor.muchbetter.domain.profile

import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.wallet.model.Address
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.model.supportedCountries
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.TaxNumberValidator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.android.libraries.places.api.model.AddressComponent
import com.rilixtech.widget.countrycodepicker.Country as CountryCodeEntry
import com.rilixtech.widget.countrycodepicker.CountryUtils
import com.google.android.libraries.places.api.model.Place

/**
 * The init block further down reads the form fields, so it must stay after their declarations;
 * Kotlin runs property initializers and init blocks in source order.
 */
class UserProfileViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val preferencesService: PreferencesService,
    val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Set through postValue because saveUserDetails subscribes on the io scheduler, so the busy
     * flag can change off the main thread.
     */
    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    // form fields
    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    val patronymicName = MutableLiveData<String>("")
    val secondName: MutableLiveData<String> = MutableLiveData("")
    val taxNumber = MutableLiveData<String>("")
    /**
     * Both flags are written only by updateCountryStats: numeric input with an 11-character limit
     * for BR, and a 16-character limit for every other country.
     */
    val isTaxNumberNumeric = ObservableBoolean(true)
    val taxNumberMaxLength = ObservableInt(11)
    val dateOfBirth: MutableLiveData<Date> = MutableLiveData()
    /**
     * Formats in UTC, the same zone initFromUserProfile parses in, so a midnight-UTC date does not
     * shift to the previous day in western time zones.
     */
    val dateOfBirthFormatted: LiveData<String?> = dateOfBirth.map {
        it?.let {
            val formatter =
                DateFormat.getDateInstance(DateFormat.LONG)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            formatter.format(it)
        }
    }
    val isNameValid = MediatorLiveData<Boolean>()
    val taxNumberValid = MediatorLiveData<Boolean>()
    /**
     * Date of birth counts as valid whenever any date is set; if the stored string failed to parse
     * in initFromUserProfile, this stays false until the user picks a date.
     */
    val isDOBValid = dateOfBirth.map { it != null }

    private val _addressFieldsVisible = MutableLiveData(false)
    val addressFieldsVisible: LiveData<Boolean> = _addressFieldsVisible

    private val _isStateFieldVisible = MutableLiveData(false)
    val isStateFieldVisible: LiveData<Boolean> = _isStateFieldVisible

    private val _canEditState = MutableLiveData(false)
    val canEditState: LiveData<Boolean> = _canEditState

    private val _patronymicNameFieldVisible = MutableLiveData(false)
    val patronymicNameFieldVisible: LiveData<Boolean> = _patronymicNameFieldVisible

    private val _secondNameFieldVisible = MutableLiveData(false)
    val secondNameFieldVisible: LiveData<Boolean> = _secondNameFieldVisible

    private val _taxNumberFieldVisible = MutableLiveData(false)
    val taxNumberFieldVisible: LiveData<Boolean> = _taxNumberFieldVisible

    val address1 = MutableLiveData<String>("")
    val address2 = MutableLiveData<String>("")
    val city = MutableLiveData<String>("")
    val postcode = MutableLiveData<String>("")
    private val _state = MutableLiveData<String?>(null)
    val state: LiveData<String?> = _state
    private val _country = MutableLiveData<Country?>(null)
    val country: LiveData<Country?> = _country
    /**
     * A null country maps to an empty code, which is still passed to the flag lookup.
     */
    val countryFlag: LiveData<Int> = country.map {
        CountryUtils.getFlagDrawableResId(CountryCodeEntry(it?.code?.lowercase(Locale.ROOT) ?: "", "", ""))
    }

    /**
     * These Compose-state fields have private setters; the change* methods set them and
     * immediately recompute complianceValid or residencyValid, so they never go stale.
     */
    var purposeOfAccount: String? by mutableStateOf(null)
        private set
    var residencySelection: String? by mutableStateOf(null)
        private set
    var occupation: String? by mutableStateOf(null)
        private set
    var expectedTopUpAmount: String by mutableStateOf("")
        private set
    /**
     * Plain field, not observable; updateFieldsVisibility sets it and updateComplianceValid reads
     * it, so visibility must be refreshed before compliance is recomputed.
     */
    var expectedAnnualTopUpAmountVisible = false
    var isModal: Boolean = false

    // Holds the states for a selected country
    private val _states = MutableLiveData<List<String>>(listOf())
    val states: LiveData<List<String>> = _states

    private val _stateFieldLabelKey = MutableLiveData<Int>(R.string.states_state)
    val stateFieldLabelKey: LiveData<Int> = _stateFieldLabelKey

    /**
     * Evaluated once at construction from the cached profile and user flags; later changes to the
     * cache are not picked up.
     */
    var isHighRiskUser: Boolean =
        cache.userProfile.shouldNotChangeAddressInOrderFlow && getHighRiskCountry()

    val addressValid = MediatorLiveData<Boolean>()

    val emailAddress = MutableLiveData<String>("")
    val emailAddressValid = MediatorLiveData<Boolean>()

    var countryValid by mutableStateOf(false)
        private set

    var complianceValid by mutableStateOf(false)
        private set

    var residencyValid by mutableStateOf(false)
        private set

    /**
     * Becomes true only inside the successful upload path of saveUserDetails, not when the save is
     * skipped because nothing changed.
     */
    var hasSavedProfile = false
        private set

    val marketingEmailsAllowed = MutableLiveData<Boolean>(false)

    // profile read-only values
    val canEditAllDetails: Boolean = cache.userProfile.isEmpty

    /**
     * Sorted by localized name for display; placeSelected also uses it as the allow-list for
     * countries taken from a place lookup.
     */
    val allowedCountries: List<Country> = supportedCountries.sortedBy { it.localizedName }
    val preIxrerexAllowEdit = cache.userProfile.canEditPersonalDetails
    /**
     * These previous values are captured once from the cached profile when the ViewModel is built
     * and never reassigned. saveUserDetails therefore always compares against the profile as it
     * was at construction.
     */
    private val previousAddress: Address = cache.userProfile.address
    private val previousEmail: String? = cache.userProfile.emailPrimary
    private val previousMarketingEmailsAllowed: Boolean? =
        cache.userProfile.marketingEmailsAllowed
    private val previousFirstName: String = cache.userProfile.firstName
    private val previousLastName: String = cache.userProfile.lastName
    private val previousPatronymicName: String? = cache.userProfile.patronymicName
    private val previousSecondLastName: String? = cache.userProfile.secondLastName
    private val previousDateOfBirth: String = cache.userProfile.dateOfBirth
    private val previousTaxNumber: String? = cache.userProfile.taxNumber
    var currency: Currency? by mutableStateOf(null)
    /**
     * Supplied from remote config; the selected currency goes into the saved profile unchanged.
     */
    val currencies: List<Currency> = FirebaseRemoteConfigUtil.walletCurrencies()
    /**
     * Set by setDeviceCountryCode and sent in the country-changed analytics event. It stays empty
     * until that method is called.
     */
    private var deviceCountryCode: String = ""

    val hasPOBoxInCanada: Boolean
        get() {
            // Only Canadian addresses are checked; every other country returns false.
            if (country.value?.code == "CA") {
                // Case-sensitive patterns for a hash-number, "P.O. Box", "PO Box" and "POB"
                // followed by digits. For example, "PO Box 12" or "#4" match, but "po box 12" does
                // not.
                val poBoxRegex =
                    Regex("(#\\s*[0-9]+)|(P\\.O\\.\\s*Box\\s*[0-9]+)|(PO\\s*Box\\s*[0-9]+)|(POB\\s*[0-9]+)")
                return address1.value?.let { poBoxRegex.containsMatchIn(it) } == true
                        || address2.value?.let { poBoxRegex.containsMatchIn(it) } == true
            }
            return false
        }

    /**
     * Null form values become empty strings except line2, which stays nullable; saveUserDetails
     * compares the result with previousAddress by Address equality.
     */
    private fun getFullAddress(): Address {
        return Address(
            line1 = address1.value ?: "",
            line2 = address2.value,
            country = country.value?.code ?: "",
            city = city.value ?: "",
            postcode = postcode.value ?: "",
            state = state.value ?: ""
        )
    }

    private fun getHighRiskCountry(): Boolean {
        return cache.userFlags.value?.highRiskCountry ?: false
    }

    private fun getTrackingCode(): String? {
        return BranchUtil.branchParamTrackingCode
    }

    /**
     * MediatorLiveData only runs its source callbacks while it has an active observer, so these
     * validators stay unset until the UI observes them. After that, each change to a listed field
     * recomputes the result.
     */
    init {
        isNameValid.addSource(firstName) {
            updateIsNameValid()
        }
        isNameValid.addSource(lastName) {
            updateIsNameValid()
        }
        isNameValid.addSource(secondName) {
            updateIsNameValid()
        }
        isNameValid.addSource(taxNumber) {
            updateIsNameValid()
        }
        addressValid.addSource(address1) {
            updateAddressValid()
        }
        addressValid.addSource(city) {
            updateAddressValid()
        }
        addressValid.addSource(postcode) {
            updateAddressValid()
        }
        addressValid.addSource(country) {
            updateAddressValid()
        }
        addressValid.addSource(state) {
            updateAddressValid()
        }
        emailAddressValid.addSource(emailAddress) {
            updateEmailAddressValid()
        }
        taxNumberValid.addSource(taxNumber) {
            updateTaxNumberValid()
        }
        taxNumberValid.addSource(country) {
            updateTaxNumberValid()
        }
        // Order matters: the profile values must be loaded first, because updateStatesField and
        // updateFieldsVisibility read the loaded country.
        initFromUserProfile()
        updateStatesField()
        updateFieldsVisibility()
    }

    /**
     * Example: country "br" is uppercased to "BR", so the tax number becomes numeric with a
     * maximum of 11 characters. Nothing here calls this; it only runs when called from outside.
     */
    fun updateCountryStats() {
        val countryCode = country.value?.code?.uppercase(Locale.ROOT)
        isTaxNumberNumeric.set(countryCode == "BR")
        if(countryCode == "BR"){
            taxNumberMaxLength.set(11)
        } else {
            taxNumberMaxLength.set(16)
        }
    }

    private fun initFromUserProfile() {
        val profile = cache.userProfile
        firstName.value = profile.firstName
        lastName.value = profile.lastName
        secondName.value = profile.secondLastName
        patronymicName.value = profile.patronymicName
        taxNumber.value = profile.taxNumber
        // Stored dates use the ISO form, for example "1990-05-17", parsed as midnight UTC. A
        // ParseException leaves dateOfBirth unset.
        try {
            val df = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.UK
            ) // Add time zone info
            df.timeZone = TimeZone.getTimeZone("UTC")
            dateOfBirth.value = df.parse(profile.dateOfBirth)
        } catch (e: ParseException) {
        }
        val address = profile.address
        address1.value = address.line1
        address2.value = address.line2
        city.value = address.city
        postcode.value = address.postcode
        _state.value = address.state
        _country.value = Country.getForCode(address.country)
        emailAddress.value = profile.emailPrimary
        marketingEmailsAllowed.value = profile.marketingEmailsAllowed ?: false

        // When a profile already exists, the address fields are shown straight away instead of
        // waiting for a lookup or manual entry.
        if (!canEditAllDetails) {
            showAddressFields(false)
        }
        countryValid = _country.value != null
    }

    /**
     * The second surname is checked only while its field is visible, or before visibility is
     * known. It must be empty or contain only ASCII letters and spaces, so "Silva Santos" passes
     * and "Gonçalves" fails.
     */
    private fun updateIsNameValid() {
        isNameValid.value = !firstName.value.isNullOrBlank()
            && !lastName.value.isNullOrBlank()
            && if (_secondNameFieldVisible.value != false) {
            secondName.value.isNullOrEmpty() || secondName.value!!
                .matches("^[a-zA-Z ]*$".toRegex())
        } else {
            true
        }

        // refresh tax number validation status when the two name fields update
        updateTaxNumberValid()
    }

    /**
     * The validator receives the trimmed tax number, the uppercased country code or an empty
     * string, and both names, so any of these changing can flip the result.
     */
    private fun updateTaxNumberValid() {
        val isTaxNumberValidLambda = TaxNumberValidator.isValid(
            taxNumber.value?.trim().toString(),
            country.value?.code?.uppercase(Locale.ROOT) ?: "",
            firstName.value ?: "",
            lastName.value ?: ""
        )
        taxNumberValid.value = isTaxNumberValidLambda
    }

    /**
     * State is required only while the state field is visible. For example, a complete address
     * with no state is valid for a country without a state list, but not for one that has states.
     */
    private fun updateAddressValid() {
        addressValid.value = !address1.value.isNullOrBlank() &&
                !city.value.isNullOrBlank() &&
                !postcode.value.isNullOrBlank() &&
                !country.value?.code.isNullOrEmpty() &&
                (isStateFieldVisible.value != true || !state.value.isNullOrEmpty())
    }

    fun changeOccupation(occupation: String) {
        this.occupation = occupation
        updateComplianceValid()
    }

    /**
     * The top-up amount is checked only when it is visible for the chosen country. It must be
     * digits only, non-empty and at most 15 characters. The isNotEmpty check is needed because
     * TextUtils.isDigitsOnly returns true for an empty string. For example, "12000" passes and
     * "12,000" fails.
     */
    private fun updateComplianceValid() {
        complianceValid = !purposeOfAccount.isNullOrEmpty()
                && !occupation.isNullOrEmpty()
                && if (expectedAnnualTopUpAmountVisible) {
            TextUtils.isDigitsOnly(expectedTopUpAmount)
                    && expectedTopUpAmount.isNotEmpty()
                    && expectedTopUpAmount.length <= 15
        } else {
            true
        }
    }

    fun changeExpectedTopUpAmount(topUpAmount: String) {
        this.expectedTopUpAmount = topUpAmount
        updateComplianceValid()
    }

    fun changePurposeOfAccount(purpose: String) {
        this.purposeOfAccount = purpose
        updateComplianceValid()
    }

    fun changeResidency(selection: String) {
        this.residencySelection = selection
        updateResidencyValid()
    }

    private fun updateResidencyValid() {
        residencyValid = !residencySelection.isNullOrEmpty()
    }

    private fun updateEmailAddressValid() {
        val pattern = Pattern.compile(
            "[^\\s@]+@[^\\s@]+\\.[^\\s@]+",
            Pattern.CASE_INSENSITIVE
        )
        emailAddressValid.value = pattern.matcher(emailAddress.value?.trim() ?: "").matches()
    }

    fun changeCountry(newCountry: Country?) {
        // Runs in a coroutine because the stored phone number is read from a Flow with first(). As
        // a result, the country change is applied after the read, not synchronously with the call.
        viewModelScope.launch {
            val phone = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
            val phoneCountryCode = Country.getForPhone(phone)?.code ?: ""
            // Tracked before _country is reassigned so that the event records the old country
            // alongside the new one.
            analyticsService.track(
                AnalyticsEvent.addressCountryChanged(
                    deviceCountryCode,
                    phoneCountryCode,
                    country.value?.code ?: "",
                    newCountry?.code ?: ""
                )
            )
            _country.value = newCountry
            // Clearing the state is needed because the previous state may not exist in the new
            // country's list.
            _state.value = null
            countryValid = newCountry != null
            updateStatesField()
            updateAddressValid()
            updateFieldsVisibility()
            // Called after updateFieldsVisibility so that it sees the new value of
            // expectedAnnualTopUpAmountVisible.
            updateComplianceValid()
        }
    }

    /**
     * Example: "BR" shows the second-surname and tax-number fields, "RU" shows only the patronymic
     * field, and "IT" shows only the tax number. A null country hides all three.
     */
    private fun updateFieldsVisibility() {
        // Patronymic name
        val countryCode = country.value?.code?.uppercase(Locale.ROOT)
        _patronymicNameFieldVisible.value = countryCode == "RU"
        // Second last name
        _secondNameFieldVisible.value =
            countryCode == "BR"
                    || countryCode == "ES"
                    || countryCode == "PT"
        // Tax number
        _taxNumberFieldVisible.value = countryCode == "BR"
                || countryCode == "IT"

        // Expected top up amount
        expectedAnnualTopUpAmountVisible =
            Country.MIRLithuaniaLicencedCountries.contains(countryCode)
    }

    /**
     * Empty input is ignored, so this cannot clear the state; clearing happens only in
     * changeCountry and placeSelected.
     */
    fun changeState(newState: String) {
        if (newState.isNotEmpty()) {
            _state.value = newState
        }
    }

    /**
     * Looks up the cached state list for the current country. The field is visible only when that
     * list is non-empty, and the list's label key picks the field label, falling back to the
     * generic state label.
     */
    private fun updateStatesField() {
        val countryCode = _country.value?.code
        val states = cache.countries.states?.firstOrNull { it.countryCode == countryCode }
        _states.value = states?.states ?: listOf()
        _isStateFieldVisible.value = !this.states.value.isNullOrEmpty()
        // For Country that are Canada need to check whether we should lock the field.
        val canEditState = !(countryCode == "CA" && !cache.userProfile.requiresIdVerification)
        _canEditState.value = canEditState || canEditAllDetails
        _stateFieldLabelKey.value = when (states?.labelLookupKey) {
            "STATE" -> R.string.states_state
            "STATE_PROVINCE" -> R.string.states_state_province
            "DISTRICT" -> R.string.states_district
            "DEPARTMENT" -> R.string.states_department
            "COUNTY" -> R.string.states_county
            "STATE_UNION_TERRITORY" -> R.string.states_state_union_territory
            "REGION" -> R.string.states_region
            null -> R.string.states_state
            else -> R.string.states_state
        }
    }

    /**
     * Returns an already-completed Completable with no network call or analytics when every
     * compared field matches the construction-time snapshot. Otherwise it returns a deferred chain
     * that runs only when subscribed.
     */
    fun saveUserDetails(): Completable {
        val isoDateOfBirth = dateOfBirth.value?.let {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.UK) // Add time zone info
            df.timeZone = TimeZone.getTimeZone("UTC")
            df.format(it)
        } ?: ""
        // Only fills the cached referral when none is stored, so a later tracking code never
        // replaces an earlier one.
        if (getTrackingCode() != null && cache.branchParamReferredBy == null) {
            // Don't override an existing referral
            cache.branchParamReferredBy = getTrackingCode()
        }
        // Fields the form does not edit, such as marketing push consent and the
        // forced-address-update flag, are copied from the cached profile so the upload does not
        // reset them.
        val populatedField = UserProfile(
            firstName = firstName.value ?: "",
            lastName = lastName.value ?: "",
            dateOfBirth = isoDateOfBirth,
            language = Locale.getDefault().language,
            address = getFullAddress(),
            currency = currency,
            emailPrimary = emailAddress.value,
            marketingEmailsAllowed = marketingEmailsAllowed.value,
            marketingPushNotificationsAllowed = cache.userProfile.marketingPushNotificationsAllowed,
            taxNumber = taxNumber.value,
            patronymicName = patronymicName.value,
            secondLastName = secondName.value,
            purposeOfAccount = purposeOfAccount,
            residencyStatus = residencySelection,
            occupation = occupation,
            expectedAnnualTopUpAmount = expectedTopUpAmount,
            referredBy = cache.branchParamReferredBy ?: getTrackingCode(),
            requiresForcedAddressUpdate = cache.userProfile.requiresForcedAddressUpdate
        )

        // currency and the compliance answers are not part of this comparison, so changing only
        // those returns without saving.
        return if (getFullAddress() != previousAddress ||
            emailAddress.value != previousEmail ||
            marketingEmailsAllowed.value != previousMarketingEmailsAllowed ||
            firstName.value != previousFirstName ||
            lastName.value != previousLastName ||
            secondName.value != previousSecondLastName ||
            patronymicName.value != previousPatronymicName ||
            taxNumber.value != previousTaxNumber ||
            isoDateOfBirth != previousDateOfBirth
        ) {
            analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PROFILE_UPDATE_INITIATED))
            cacheRefresher.updateUserProfile(userProfile = populatedField)
                .map {
                    // Runs on the upload result. An existing profile logs one address-changed
                    // event per differing address part, comparing the snapshot with the returned
                    // address. A new profile logs signup success instead.
                    hasSavedProfile = true
                    analyticsService.update(country = it.address.country)
                    analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PROFILE_UPDATE_SUCCESS))
                    if (!canEditAllDetails) {
                        if (previousAddress.country != it.address.country) {
                            analyticsService.track(
                                AnalyticsEvent.addressChanged(
                                    fieldName = "country"
                                )
                            )
                        }
                        if (previousAddress.city != it.address.city) {
                            analyticsService.track(
                                AnalyticsEvent.addressChanged(
                                    fieldName = "city"
                                )
                            )
                        }
                        if (previousAddress.postcode != it.address.postcode) {
                            analyticsService.track(
                                AnalyticsEvent.addressChanged(
                                    fieldName = "postcode"
                                )
                            )
                        }
                        if (previousAddress.line1 != it.address.line1) {
                            analyticsService.track(
                                AnalyticsEvent.addressChanged(
                                    fieldName = "line1"
                                )
                            )
                        }
                        if (previousAddress.line2 != it.address.line2) {
                            analyticsService.track(
                                AnalyticsEvent.addressChanged(
                                    fieldName = "line2"
                                )
                            )
                        }
                    } else {
                        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.SIGNUP_SUCCESS))
                    }
                }.flatMap {
                    // Each step waits for the previous one: user details refresh after the upload,
                    // and the combined refresh starts only after that. An error at any stage ends
                    // the chain with that error.
                    cacheRefresher.refreshUserDetails
                }.flatMap {
                    // Refresh everything in background
                    Single.zip(
                        cacheRefresher.refreshCards,
                        cacheRefresher.refreshCardDesigns,
                        cacheRefresher.refreshNotifications,
                        cacheRefresher.refreshLimits,
                        cacheRefresher.refreshOffers,
                        cacheRefresher.refreshNews,
                        cacheRefresher.refreshCoinStatus,
                        cacheRefresher.refreshCoinStatement
                    ) { _: List<Card>, _: List<CardDesign>, _: List<AppNotification>, _: List<LimitResult>,
                        _: List<Offer>, _: List<News>, _: CoinsStatus, _: CoinsReportData ->
                    }
                }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { _isBusy.postValue(true) }
                .doOnTerminate { _isBusy.postValue(false) }
        } else {
            Completable.complete()
        }
    }

    /**
     * postValue applies the visibility change later on the main thread, while updateStatesField
     * sets the state list right away.
     */
    fun showAddressFields(userInitiated: Boolean) {
        if (userInitiated) {
            analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.ADDRESS_MANUAL_ENTRY))
        }
        _addressFieldsVisible.postValue(true)
        updateStatesField()
    }

    fun placeSelected(place: Place) {
        val addressComponents = place.addressComponents?.asList() ?: listOf()
        val formattedAddress = place.formattedAddress ?: ""

        val value = addressLine1Formatted(addressComponents, formattedAddress)
        address1.postValue(value)

        // City falls back from postal_town to locality to administrative_area_level_1, and then to
        // an empty string.
        val cityComponent = addressComponents.firstOrNull {
            it.types.contains("postal_town")
        }?.name
            ?: addressComponents.firstOrNull {
                it.types.contains("locality")
            }?.name ?: addressComponents.firstOrNull {
                it.types.contains("administrative_area_level_1")
            }?.name ?: ""
        city.postValue(cityComponent)

        val postalCode = addressComponents.firstOrNull {
            it.types.contains("postal_code")
        }?.name ?: ""
        postcode.postValue(postalCode)

        // The country is only taken from the place for a new profile, and only when it is known
        // and on the allow-list. Otherwise the current country stays.
        if (canEditAllDetails) {

            val countryComponent = addressComponents.firstOrNull {
                it.types.contains("country")
            }?.shortName ?: ""
            val newCountry = Country.getForCode(countryComponent)
            // only update if we know the country and it is on the allow list
            if (newCountry != null && allowedCountries.contains(newCountry)) {
                _country.value = newCountry
            }
            updateStatesField()
        }

        // show the rest of the address fields
        if (addressFieldsVisible.value != true) {
            showAddressFields(false)
        }
        // The region name must exactly match an entry in the state list for the current country;
        // otherwise the state is cleared rather than left pointing at an old region.
        if (canEditState.value == true) {
            // set the state if we can
            val state = addressComponents.firstOrNull {
                it.types.contains("administrative_area_level_1")
            }?.name ?: ""
            val states = states.value
            if (states != null && states.contains(state)) {
                changeState(state)
            } else {
                _state.value = null
            }
        }
        // The found flags come from the local values, since the posted LiveData values may not
        // have been applied yet.
        analyticsService.track(
            AnalyticsEvent.addressLookupSuccess(
                line1Found = value.isNotBlank(),
                cityFound = cityComponent.isNotBlank(),
                postcodeFound = postalCode.isNotBlank()
            )
        )
    }

    // build address line 1 with the correct precedence order
    private fun addressLine1Formatted(addressComponents: List<AddressComponent>, formattedAddress: String): String {
        // Missing components become empty strings; indexOf of an empty string returns 0, and the
        // final trim removes the leftover space.
        val streetNumber = addressComponents.firstOrNull {
            it.types.contains("street_number")
        }?.name ?: ""
        val streetName = addressComponents.firstOrNull {
            it.types.contains("route")
        }?.name ?: ""

        // Order comes from where each part appears in the formatted address. For "221B Baker
        // Street, London", the number is at index 0 and the route before it, so the result is
        // "221B Baker Street". For "Hauptstraße 5, Berlin", the number is at 12 and the route at
        // 0, giving "Hauptstraße 5".
        val streetNumberFirst = formattedAddress.indexOf(streetNumber) < formattedAddress.indexOf(
            addressComponents.firstOrNull { it.types.contains("route") }?.shortName ?: ""
        )

        val value = if (streetNumberFirst) {
            "$streetNumber $streetName"
        } else {
            "$streetName $streetNumber"
        }.trim()
        return value
    }

    /**
     * Each assignment notifies observers, so the validators recompute on the trimmed values.
     */
    fun trimFields() {
        firstName.value = firstName.value?.trim()
        lastName.value = lastName.value?.trim()
        address1.value = address1.value?.trim()
        address2.value = address2.value?.trim()
        city.value = city.value?.trim()
        postcode.value = postcode.value?.trim()
        emailAddress.value = emailAddress.value?.trim()
    }

    /**
     * Only fills the country when none is loaded yet, so an address country from the profile or
     * the user always wins over the device country.
     */
    fun setDeviceCountryCode(countryCode: String) {
        deviceCountryCode = countryCode
        if (country.value == null) {
            _country.value = Country.getForCode(deviceCountryCode)
        }
        countryValid = _country.value != null
        updateStatesField()
        updateFieldsVisibility()
    }

    /**
     * Compares the raw code with "AU" without changing its case.
     */
    fun isCountryAustralia(): Boolean = country.value?.code == "AU"

    /**
     * Read from the remote-config boolean "address_lookup" on every call, so a refreshed config
     * takes effect without recreating the ViewModel.
     */
    fun isAddressLookupEnabled() = FirebaseRemoteConfigUtil.boolean("address_lookup")
}
