/*
 * Holds the add-bank-account form as observable fields for two-way data binding. One shared
 * callback recomputes isValid and the numeric-input flags whenever the country, name, sort code or
 * account number changes. At construction the country defaults to the cached profile's country, or
 * else to the device locale's country. addBankAccount posts the account, then refreshes the cached
 * bank-account list, and keeps isBusy true while that runs.
 */
package com.daltelor.muchbetter.domain.withdraw

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.supportedCountries
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class AddBankAccountViewModel @Inject constructor(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService
) : ViewModel() {

    /**
     * Null means no country is chosen, which keeps isValid false.
     */
    val country = ObservableField<Country>()
    val bankAccountName = ObservableField("")
    val sortCode = ObservableField("")
    val accountNumber = ObservableField("")
    val isValid = ObservableBoolean()
    val isBusy = ObservableBoolean()
    val sortCodeHint = ObservableField("")
    val accountNumberHint = ObservableField("")
    val isSortCodeNumeric = ObservableBoolean()
    val isAccountNumberNumeric = ObservableBoolean()

    /**
     * Sorted once per view model, and the order here fixes the index mapping the picker relies on.
     */
    val sortedSupportedCountries = supportedCountries.sortedBy {
        it.localizedName
    }

    init {
        // Revalidates the form and updates the numeric input flags whenever a field changes
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The non-null assertions rely on the text fields starting as "" and never being
                // set to null.
                isValid.set(
                    country.get() != null &&
                        bankAccountName.get()!!.isNotEmpty() &&
                        sortCode.get()!!.isNotEmpty() &&
                        accountNumber.get()!!.isNotEmpty()
                )
                // Without a country, the numeric flags keep their last values.
                val countryCode = country.get()?.code ?: return
                // For example, "ca" makes both flags true, while "IN" leaves the sort code
                // non-numeric and makes the account number numeric.
                isSortCodeNumeric.set(countryCode.equals("CA", ignoreCase = true) || Country.UKCountries.contains(
                    countryCode
                ))
                isAccountNumberNumeric.set(
                    countryCode.equals("CA", ignoreCase = true) ||
                        countryCode.equals("IN", ignoreCase = true) ||
                        Country.UKCountries.contains(countryCode)
                )
            }
        }
        country.addOnPropertyChangedCallback(callback)
        bankAccountName.addOnPropertyChangedCallback(callback)
        sortCode.addOnPropertyChangedCallback(callback)
        accountNumber.addOnPropertyChangedCallback(callback)
        // This runs after the callbacks are attached, so setting the default country also computes
        // isValid and the numeric flags.
        setDefaultCountry()
    }

    private fun setDefaultCountry() {
        var countryCode = cache.userProfile.address.country
        if (countryCode.isEmpty()) {
            // When the profile has no country, the locale's region is used, for example "GB" for a
            // device set to English (United Kingdom).
            countryCode = Locale.getDefault().country
        }
        country.set(Country.getForCode(countryCode))
    }

    fun addBankAccount(): Completable {
        // The country assertion requires a selected country, which isValid also demands.
        return walletService.addBankAccount(
            BankAccount(
                null,
                bankAccountName.get()!!,
                sortCode.get()!!,
                accountNumber.get()!!,
                country.get()!!.code
            )
        ).subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // The Completable finishes only after the cached bank accounts are refreshed. The
                // refreshed value itself is discarded.
                cacheRefresher.refreshBankAccounts.ignoreElement()
            }.doOnSubscribe {
                // isBusy is set to true on subscription and back to false on success, error or
                // disposal.
                isBusy.set(true)
            }.doFinally {
                isBusy.set(false)
            }
    }
}
