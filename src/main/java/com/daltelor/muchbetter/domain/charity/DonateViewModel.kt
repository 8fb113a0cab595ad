/*
 * Holds the state of one donation: the filtered recipient lists, the chosen recipient, the typed
 * amount and the current flow step. The activity observes flowStep. charityChosen moves it to
 * AMOUNT, amountChosen moves it to CONFIRM, and a completed donate moves it to SUCCESS. donate
 * sends a SendMoneyReq through walletService on the io scheduler and keeps isBusy true while that
 * request runs.
 */
package com.daltelor.muchbetter.domain.charity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.config.model.Charity
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Locale

class DonateViewModel(private val cache: Cache, private val walletService: WalletService) :
    ViewModel() {
    /**
     * Read once at construction, as a language code such as "en".
     */
    private val language = Locale.getDefault().language

    /**
     * Keeps a charity if its countries include the user's country or "*" and its language equals
     * the device language exactly. The list is computed once and does not follow later cache
     * changes.
     */
    val charities = cache.donations.charities.filter {
        (it.countries.contains(cache.userProfile.address.country) || it.countries.contains("*")) &&
            it.language == language
    }

    val streamers = cache.donations.streamers.filter {
        (it.countries.contains(cache.userProfile.address.country) || it.countries.contains("*")) &&
            it.language == language
    }

    val hasCharityAndStreamer = charities.isNotEmpty() && streamers.isNotEmpty()
    val balance = cache.formattedBalance
    val currency = cache.currency
    /**
     * False when either flag is true. True when both flags are false or userFlags has no value,
     * because a null ?. chain never equals true.
     */
    val isIxrerexRequired = if (cache.userFlags.value?.partyDetailsRequired == true ||
        cache.userFlags.value?.fddAchieved == true
    ) {
        false
    } else {
        true
    }

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    private val _selectedCharity = MutableLiveData<Charity>()
    val selectedCharity: LiveData<Charity> = _selectedCharity

    private val _isStreamer = MutableLiveData(false)
    val isStreamer: LiveData<Boolean> = _isStreamer

    private val _flowStep = MutableLiveData(DonateFlowStep.CHOOSE_CHARITY)
    val flowStep: LiveData<DonateFlowStep> = _flowStep

    val amount = MutableLiveData<String>()

    /**
     * No value is emitted until amount is first set. After that, every change is validated again.
     */
    val isAmountValid: LiveData<Boolean> = amount.map { validateAmount(it) }

    /**
     * With a balance of 50, "1" and "49.99" pass. "0.99" fails, "50" fails because the balance
     * must be strictly greater, and "abc" fails through the caught exception.
     */
    private fun validateAmount(s: String): Boolean {
        try {
            val amount = BigDecimal(s)
            if (amount >= BigDecimal.ONE && cache.balance > amount) {
                return true
            }
        } catch (e: NumberFormatException) {
            // Not a number: the amount is invalid
        }
        return false
    }

    fun amountChosen() {
        _flowStep.value = DonateFlowStep.CONFIRM
    }

    fun charityChosen() {
        _flowStep.value = DonateFlowStep.AMOUNT
    }

    /**
     * amount must already hold a number, because the request is built eagerly and the conversion
     * throws otherwise. With no selection, the phone number is "" and the name is null.
     */
    fun donate(): Completable {
        val req = SendMoneyReq(
            BigDecimal(amount.value),
            cache.currency,
            selectedCharity.value?.phone_number ?: "",
            "Donation",
            selectedCharity.value?.name,
        )
        // doOnSubscribe runs on the subscribing thread, which allows setValue. doOnEvent and
        // doOnComplete run on the io thread, which requires postValue. doOnEvent fires on both
        // success and error, so isBusy is always cleared.
        return walletService
            .sendMoney(req).ignoreElement()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isBusy.value = true }
            .doOnEvent { _isBusy.postValue(false) }
            .doOnComplete { _flowStep.postValue(DonateFlowStep.SUCCESS) }
    }

    fun getFormattedAmount(): String {
        val decimal = try {
            BigDecimal(amount.value)
        } catch (e: NumberFormatException) {
            // An amount that is not a number, such as "abc", gives "" instead of a formatted
            // string.
            return ""
        }
        return Formatter.getFormattedAmount(currency.name, decimal)
    }

    fun selectCharity(charity: Charity) {
        _selectedCharity.value = charity
    }

    /**
     * Clears the selection so that a recipient chosen from the other list is not carried over.
     */
    fun setStreamer(isStreamer: Boolean) {
        _isStreamer.value = isStreamer
        _selectedCharity.value = null
    }

    enum class DonateFlowStep { CHOOSE_CHARITY, AMOUNT, CONFIRM, SUCCESS }
}
