/*
 * Backs a withdrawal screen with data-bound observable fields, seeded from the cache and from the
 * first cached bank account. Each change to the entered amount rechecks it against the cached
 * balance and recomputes the projected new balance. Withdrawals are built as WithdrawReq objects,
 * logged to analytics and sent through WalletService, either to a bank account or as a web
 * payment. Refreshing methods, news and bank accounts goes through CacheRefresher on the IO
 * scheduler, and isBusy is raised while that work runs. refreshMethods does not update the bank
 * account fields, so refresh() must be called afterwards for them to reflect new data.
 */
package com.daltelor.muchbetter.domain.withdraw

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.PaymentMethodNewsDetail
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.BankAccount
import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.api.wallet.model.WithdrawReq
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.Formatter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

class WithdrawViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Set by the caller before withdrawing. It is read by additionalDetailsRequired,
     * isBankTransfer and withdrawToBankAccount, and withdrawToBankAccount fails with
     * IllegalArgumentException while it is null.
     */
    var selectedWithdrawMethod: Method? = null

    val balance = ObservableField("")
    val currency = ObservableField(Currency.GBP)
    val hasBankAccounts = ObservableBoolean()
    val isBusy = ObservableBoolean()
    val isValid = ObservableBoolean()

    val bankAccount = ObservableField<BankAccount>()
    val amount = ObservableField("")
    val reference = ObservableField("")
    val sortCodeHint = ObservableField("")
    val accountNumberHint = ObservableField("")
    val limit = ObservableField<String?>()
    val newBalance = ObservableField<String?>()
    val hasPositiveBalance = ObservableBoolean()

    private val isUK = ObservableBoolean()

    init {
        balance.set(cache.formattedBalance)
        hasPositiveBalance.set(cache.balance.compareTo(BigDecimal.ZERO) > 0)
        currency.set(cache.currency)
        // Recomputes isValid and newBalance on every amount change. With a balance of 100, the
        // amount "30" is valid and shows 70 to two decimals, "150" is invalid, and "abc" reads as
        // zero and is invalid.
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val amount = amountValue
                when {
                    amount.compareTo(BigDecimal.ZERO) == 0 ->
                        with(isValid) {
                            set(false)
                            // ObservableField.set only notifies listeners when the value changes,
                            // so notifyChange forces bound views to refresh even when newBalance
                            // was already null.
                            newBalance.set(null)
                            newBalance.notifyChange()
                        }

                    // An amount equal to the balance counts as valid and leaves a new balance of
                    // zero.
                    amount <= cache.balance -> with(isValid) {
                        set(true)
                        val newBalanceValue = cache.balance.subtract(amount)
                        newBalance.set(
                            Formatter.getFormattedAmount(cache.currency.name, newBalanceValue, 2)
                        )
                    }

                    else ->
                        with(isValid) {
                            set(false)
                            newBalance.set(null)
                            newBalance.notifyChange()
                        }
                }
            }
        })
        // amount starts as "", which is non-null, so the callback runs once at construction:
        // isValid starts false and newBalance starts null.
        with(amount) {
            if (get() != null) notifyChange()
        }
        refresh()
    }

    /**
     * True only for the CASHTOCODE method, and only when neither partyDetailsRequired nor
     * fddAchieved is true. A null userFlags value counts as false for both flags.
     */
    val additionalDetailsRequired: Boolean
        get() {
            val additionalDetailsRequired =
                cache.userFlags.value?.partyDetailsRequired == true
            val fddAchieved = cache.userFlags.value?.fddAchieved == true
            return if (additionalDetailsRequired.or(fddAchieved)) false
            else selectedWithdrawMethod?.method == "CASHTOCODE"
        }

    /**
     * Blank, null or unparseable text becomes zero, so callers cannot tell malformed input from a
     * zero entry.
     */
    val amountValue: BigDecimal
        get() = amount.get()?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO

    val formattedAmount: String
        get() = Formatter.getFormattedAmount(cache.currency.name, amountValue, 2)

    val isBankTransfer: Boolean
        get() = selectedWithdrawMethod?.method == "BANKTRANSFER"

    val isWithdrawMethodsEmpty: Boolean
        get() = cache.withdrawMethod.methods.isEmpty()

    fun canLoad(): Boolean {
        val additionalDetailsRequired =
            cache.userFlags.value?.partyDetailsRequired == true
        return additionalDetailsRequired || hasEmail()
    }

    /**
     * Uses >=, so an amount equal to the balance counts as exceeding it here, although the amount
     * callback treats it as valid.
     */
    fun didExceedBalance(): Boolean {
        val amount = amountValue
        return amount >= cache.balance
    }

    /**
     * A null or empty primary email both give false.
     */
    private fun hasEmail() = cache.userProfile.emailPrimary.orEmpty().isNotEmpty()

    /**
     * Maps the result to true only so that it fits the zip in refreshMethods.
     */
    private fun refreshBankAccounts() =
        cacheRefresher.refreshBankAccounts.subscribeOn(Schedulers.io())
            .map { true }

    /**
     * Each access builds a new Single, so every subscription triggers its own refresh.
     */
    private val refreshWithdrawMethodNews: Single<List<PaymentMethodNews>>
        get() = cacheRefresher.refreshWithdrawMethodNews.subscribeOn(Schedulers.io())

    private val refreshWithdrawMethods: Single<LoadMethod>
        get() = cacheRefresher.refreshWithdrawMethods.subscribeOn(Schedulers.io())

    private fun trackWithdrawRequest(withdrawReq: WithdrawReq) {
        analyticsService.track(AnalyticsEvent.withdrawInitiated(withdrawReq))
    }

    /**
     * Returns details from the first news entry whose method matches case-insensitively and that
     * shouldShow allows for the user's country. Returns null when no entry matches.
     */
    fun getNews(method: Method): PaymentMethodNewsDetail? {
        val country = cache.userProfile.address.country
        return cache.withdrawMethodNews.firstOrNull { news ->
            news.method.equals(
                method.method,
                ignoreCase = true
            ) && news.shouldShow(country)
        }?.getDetails(
            country
        )
    }

    /**
     * Fails without any tracking if the currency is null or the amount is zero or negative.
     * Analytics is logged when this method is called, before the returned Single is subscribed.
     */
    fun performWebTransfer(paymentMethod: Method): Single<WebPaymentDetails> {
        return currency.get()?.let { currency ->
            val amount = amountValue
            if (amount <= BigDecimal.ZERO) return Single.error(IllegalArgumentException())
            val req = WithdrawReq(
                paymentMethod.id,
                amount,
                currency,
                bankAccount.get()?.id,
                reference.get(),
                paymentMethod.method,
                paymentMethod.integrationType
            )
            trackWithdrawRequest(req)
            walletService.withdraw(paymentMethod.actionPath, req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy.set(true) }
                .doOnEvent { _, _ -> isBusy.set(false) }
        } ?: Single.error(IllegalArgumentException())
    }

    /**
     * Picks the first cached account as the default. An empty list clears only hasBankAccounts, so
     * a previously selected bankAccount stays set.
     */
    fun refresh() =
        with(cache.bankAccounts) {
            if (isEmpty()) hasBankAccounts.set(false)
            else {
                hasBankAccounts.set(true)
                val bankAccount = this[0]
                this@WithdrawViewModel.bankAccount.set(bankAccount)
                isUK.set(Country.UKCountries.contains(bankAccount.country))
            }
        }

    fun refreshMethods(): Single<Boolean> {
        // A missing session token fails at once, without any network call.
        return if (cache.sessionToken == null) Single.error(UnauthorisedException())
        else
            Single.zip(
                refreshWithdrawMethods,
                refreshWithdrawMethodNews,
                refreshBankAccounts()
            ) { _, _, _ -> true }
                .doOnSubscribe { isBusy.set(true) }
                .doFinally { isBusy.set(false) }
    }

    fun withdrawToBankAccount(): Single<Boolean> {
        val bankAccount = bankAccount.get() ?: return Single.error(IllegalArgumentException())
        val withdrawMethod = selectedWithdrawMethod ?: return Single.error(
            IllegalArgumentException()
        )
        // The amount text must already be a parseable number (isValid true). A null or malformed
        // value throws here, synchronously, instead of arriving through the Single.
        val req = WithdrawReq(
            withdrawMethod.id,
            BigDecimal(amount.get()!!),
            cache.currency,
            bankAccount.id,
            reference.get(),
            withdrawMethod.method,
            withdrawMethod.integrationType
        )
        trackWithdrawRequest(req)

        // The withdrawal completes first. Single.defer then builds the user-details refresh only
        // after that, so the refresh starts only once the withdrawal has succeeded.
        return walletService.withdrawToBankAccount(
            withdrawMethod.actionPath,
            req
        )
            .subscribeOn(Schedulers.io())
            .andThen(
                Single.defer {
                    cacheRefresher.refreshUserDetails
                }
            ).map { true }
            .doOnSubscribe { isBusy.set(true) }
            .doFinally { isBusy.set(false) }
    }
}
