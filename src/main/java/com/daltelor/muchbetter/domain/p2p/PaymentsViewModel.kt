/*
 * Backs a screen that sends money to, or requests money from, a phone number through the wallet
 * service. The form fields are LiveData, and isValid recomputes whenever the direction, amount,
 * calling code or number changes. chooseContact and setContact fill the calling code and number
 * from a picked contact, or publish a list of numbers to choose from. execute checks the amount
 * and returns a Completable that does nothing until subscribed. Once subscribed, it calls the
 * service, refreshes the cached user details on success and toggles isBusy. On an HTTP error it
 * fills errorMessage and the two country-code fields for the caller to read.
 */
package com.daltelor.muchbetter.domain.p2p

import androidx.core.text.BidiFormatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.RequestMoneyReq
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.PhoneNumber
import com.daltelor.muchbetter.model.supportedCountries
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class PaymentsViewModel(
        private val cache: Cache,
        private val cacheRefresher: CacheRefresher,
        private val walletService: WalletService,
        private val preferencesService: PreferencesService,
        val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * These three are written only when a service call fails with an HttpException. They are
     * overwritten on each such failure and are left unchanged by any other error.
     */
    var errorMessage = ""
    var countryCode1 = ""
    var countryCode2 = ""

    val isSend = MutableLiveData(true)
    val amount = MutableLiveData("")
    val countryCallingCode = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val message = MutableLiveData("")
    val canPickContact = MutableLiveData(true)
    /**
     * Recomputed by updateIsValid from the four sources added in init. message is not a source, so
     * editing it never changes validity.
     */
    val isValid = MediatorLiveData<Boolean>()

    private val _contactPhoneNumbers = MutableLiveData<List<String>>()
    val contactPhoneNumbers: LiveData<List<String>> = _contactPhoneNumbers

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    val balance = cache.formattedBalance
    val currency = cache.currency.symbol
    /**
     * Read once, at construction, so a later change to userFlags does not update it.
     * additionalDetailsRequired reads the flags afresh on each access.
     */
    val userDetailsRequired = cache.userFlags.value?.partyDetailsRequired ?: false
    /**
     * Comma-joined country codes ordered by each country's localized name, not by code.
     */
    val sortedSupportedCountries = supportedCountries.sortedBy { it.localizedName }.joinToString(",") { it.code }
    val userCountryCode = cache.userProfile.address.country.uppercase()

    /**
     * Empty until the preference read launched in init finishes, so hasEnteredOwnPhoneNumber is
     * false before then.
     */
    private var userPhoneNumber = ""

    init {
        isValid.addSource(isSend) {
            updateIsValid()
        }
        isValid.addSource(amount) {
            updateIsValid()
        }
        isValid.addSource(countryCallingCode) {
            updateIsValid()
        }
        isValid.addSource(phoneNumber) {
            updateIsValid()
        }

        viewModelScope.launch {
            userPhoneNumber = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
        }
    }

    /**
     * True only when both the prefix and the number are non-null and non-empty.
     */
    private fun PhoneNumber.hasCodeAndNumber(): Boolean {
        return (phonePrefix?.isNotEmpty() == true) && (phoneNumber?.isNotEmpty() == true)
    }

    private fun requestMoney(amount: BigDecimal): Completable {
        val req = RequestMoneyReq(
                amount = amount,
                currency = cache.currency,
                requestFromPhoneNumber = countryCallingCode.value + "" + phoneNumber.value,
                transactionReference = message.value ?: ""
        )
        return walletService.requestMoney(req)
                .doOnError {
                    it.printStackTrace()
                    if (it is HttpException) {
                        val errorJsonString = it.response()?.errorBody()?.string()
                        val jObj = try {
                            // A missing or non-JSON body falls back to an empty object. optString
                            // then yields "", which splits to [""], so all three fields are set to
                            // "".
                            JSONObject(errorJsonString ?: "")
                        } catch (ex: JSONException) {
                            JSONObject()
                        }
                        val errorDetailsString = jObj.optString("errorDetails")
                        // errorDetails is "|"-separated: the first part is the message and the
                        // next two are country codes. Parts from the fourth on are ignored.
                        val details = errorDetailsString.split("|", limit = 6)
                        errorMessage = details.getOrNull(0) ?: ""
                        countryCode1 = details.getOrNull(1) ?: ""
                        countryCode2 = details.getOrNull(2) ?: ""
                    }
                }
                .flatMapCompletable {
                    if (!it.success) {
                        throw Exception("requestMoney - walletService.requestMoney unsuccessful")
                    }
                    // Success completes only after the cached user details have been refreshed, so
                    // the balance shown afterwards reflects the transfer.
                    cacheRefresher.refreshUserDetails.ignoreElement()
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { _isBusy.postValue(true) }
                .doOnTerminate { _isBusy.postValue(false) }
    }

    private fun sendMoney(amount: BigDecimal): Completable {
        val req = SendMoneyReq(
                amount = amount,
                currency = cache.currency,
                destinationPhoneNumber = countryCallingCode.value + "" + phoneNumber.value,
                transactionReference = message.value ?: ""
        )
        return walletService.sendMoney(req)
                .doOnError {
                    it.printStackTrace()
                    if (it is HttpException) {
                        val errorJsonString = it.response()?.errorBody()?.string()
                        val jObj = try {
                            JSONObject(errorJsonString ?: "")
                        } catch (ex: JSONException) {
                            JSONObject()
                        }
                        val errorDetailsString = jObj.optString("errorDetails")
                        val details = errorDetailsString.split("|", limit = 6)
                        errorMessage = details.getOrNull(0) ?: ""
                        countryCode1 = details.getOrNull(1) ?: ""
                        countryCode2 = details.getOrNull(2) ?: ""
                    }
                }
                .flatMapCompletable {
                    if (!it.success) {
                        throw Exception("sendMoney - walletService.sendMoney unsuccessful")
                    }
                    cacheRefresher.refreshUserDetails.ignoreElement()
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { _isBusy.postValue(true) }
                .doOnTerminate { _isBusy.postValue(false) }
    }

    private fun updateIsValid() {
        // Only one leading zero is removed per call. The assignment below changes phoneNumber,
        // which is itself a source of isValid.
        if (phoneNumber.value?.startsWith("0") == true
                && PhoneNumber.leadingZeroNotAllowed(countryCallingCode.value)) {
            phoneNumber.value = phoneNumber.value?.substring(1) ?: ""
        }

        if (amount.value == null || countryCallingCode.value == null || phoneNumber.value == null) {
            isValid.value = false
            return
        }

        val amountBigDecimal = try {
            BigDecimal(amount.value)
        } catch (ex: NumberFormatException) {
            isValid.value = false
            return
        }

        val phoneNumberValid = if (countryCallingCode.value.isNullOrBlank()) {
            false
        } else {
            // The elvis operator binds tighter than >=, so a null number counts as length 0. The
            // check needs at least 5 digits and an amount of at least 1, so "0.99" is invalid.
            phoneNumber.value?.length ?: 0 >= 5 && amountBigDecimal >= BigDecimal.ONE
        }
        // Only an explicit false skips the balance check; a null isSend is checked like a send.
        val balanceSufficient = if (isSend.value == false) {
            // No balance check for request money
            true
        } else {
            // Balance check for send money
            cache.balance >= amountBigDecimal
        }

        isValid.value = phoneNumberValid && balanceSufficient
    }

    suspend fun haveAskedForContactsPermission(): Boolean {
        // Returns the first value the stored flag emits.
        return preferencesService.getBool(PreferencesService.Key.ASKED_FOR_CONTACTS_PERMISSION).first()
    }

    fun askedForContactsPermission() {
        // The write runs asynchronously in viewModelScope, so it is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            preferencesService.setBool(PreferencesService.Key.ASKED_FOR_CONTACTS_PERMISSION, true)
        }
    }

    fun chooseContact(phoneNumberList: List<PhoneNumber>) {
        if (phoneNumberList.isEmpty()) {
            return
        }

        // A list of two or more numbers is offered only when the first two differ as strings,
        // ignoring case. A single number or a leading duplicate goes straight to setContact.
        if (phoneNumberList.size > 1 && !phoneNumberList[0].toString().equals(phoneNumberList[1].toString(), ignoreCase = true)) {
            val numbers = phoneNumberList.mapNotNull {
                if (it.hasCodeAndNumber()) {
                    "+${it.phonePrefix} ${it.phoneNumber}"
                } else {
                    null
                }
            }

            // If no entry has both a prefix and a number, the first entry is used as it stands.
            if (numbers.isNotEmpty()) {
                _contactPhoneNumbers.value = numbers
            } else {
                setContact(phoneNumberList[0])
            }
        } else {
            setContact(phoneNumberList[0])
        }
    }

    fun setContact(pickedNumber: PhoneNumber?) {
        if (pickedNumber == null) {
            return
        }

        phoneNumber.value = pickedNumber.phoneNumber

        // With no prefix on the contact, the calling code comes from the device locale's country.
        // It becomes "" when that country is unknown.
        if (pickedNumber.phonePrefix.isNullOrBlank()) {
            countryCallingCode.value =
                    Country.getForCode(Locale.getDefault().country)?.phonePrefix?.removePrefix("+") ?: ""
        } else {
            countryCallingCode.value = pickedNumber.phonePrefix.removePrefix("+")
        }
    }

    fun execute(): Completable {
        val bigDecimal = try {
            // A null amount becomes "0" and is rejected below. Text that is not a number returns
            // an error Completable without calling the service.
            BigDecimal(amount.value ?: "0")
        } catch (ex: NumberFormatException) {
            return Completable.error(ex)
        }
        if (bigDecimal < BigDecimal.ONE) {
            return Completable.error(IllegalArgumentException())
        }
        // Only an explicit true sends; false or null requests money.
        return if (isSend.value == true) {
            sendMoney(bigDecimal)
        } else {
            requestMoney(bigDecimal)
        }
    }

    val additionalDetailsRequired: Boolean get() {
        // True only when neither partyDetailsRequired nor fddAchieved is true, with absent flags
        // counting as false.
        return (!(cache.userFlags.value?.partyDetailsRequired
                ?: false) && !(cache.userFlags.value?.fddAchieved
                ?: false))
    }

    fun getFormattedAmount(): String {
        // Parses the raw amount text directly, so it expects an amount that has already passed
        // validation.
        return Formatter.getFormattedAmount(cache.currency.name, BigDecimal(amount.value))
    }

    fun getFormattedPhoneNumber(): String {
        // Wrapping keeps "+prefix number" in the right order inside right-to-left text.
        return BidiFormatter.getInstance().unicodeWrap("+${countryCallingCode.value} ${phoneNumber.value}")
    }

    val hasEnteredOwnPhoneNumber: Boolean get() {
        // Compares digits without "+" against the stored preference, such as "447123456".
        return "${countryCallingCode.value}${phoneNumber.value}" == userPhoneNumber
    }

    val manualReviewNeeded: Boolean get() {
        return cache.userProfile.manualReviewNeeded
    }

    val shouldShowIdVerify: Boolean get() {
        // This is true when either requiresIxrerex or manualReviewNeeded is set.
        return !(!cache.userProfile.requiresIxrerex && !cache.userProfile.manualReviewNeeded)
    }
}
