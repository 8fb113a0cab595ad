/*
 * Backs a top-up screen by loading the currency, balance, web top-up flag and three suggested
 * amounts from the cache, then re-checking each change of the amount text against the top-up
 * limit. That check sets the transfer flag, the new balance or the limit message, plus the
 * ID-verify prompt. refreshLimitsAndMethods has to complete before any amount can enable a
 * transfer, because only the limits refresh gives topUpLimit a real value. When it completes, it
 * picks the middle suggestion. performWebTransfer then sends the amount and the chosen method to
 * the wallet service, setting isBusy around the call.
 */
package com.daltelor.muchbetter.domain.topup

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.api.config.model.PaymentMethodNewsDetail
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.TopUpReq
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.Formatter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

class TopUpViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
) : ViewModel()
{
    val currency = ObservableField<Currency>(Currency.GBP)
    val amount = ObservableField<String>("")
    val balance = ObservableField<String>()
    val newBalance = ObservableField<String>()
    val limit = ObservableField<String>()
    val shouldShowIdVerify = ObservableBoolean(false)
    val transferEnabled = ObservableBoolean(false)
    val isBusy = ObservableBoolean(false)
    val webTopUpEnabled = ObservableBoolean(false)
    val suggestedAmounts = ObservableField<List<BigDecimal>>(arrayListOf())

    var selectedLoadMethod: Method? = null

    /**
     * Minus one means no limit has been loaded yet. With this value, neither of the first two
     * branches in the amount callback can match, so transfer stays disabled.
     */
    var topUpLimit: BigDecimal = BigDecimal.ONE.negate()

    init
    {
        currency.set(cache.currency)
        balance.set(cache.formattedBalance)
        webTopUpEnabled.set(isWebTopUpEnabled())
        suggestedAmounts.set(getTopUpAmounts())

        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback()
        {
            override fun onPropertyChanged(sender: Observable, propertyId: Int)
            {
                // With limit 200, balance 50 and amount "150", the first branch enables transfer
                // and shows 200 as the new balance. With amount "300", the second branch shows the
                // 200 limit instead.
                val amount = amountValue
                when
                {
                    amount <= topUpLimit && amount > ZERO ->
                    {
                        transferEnabled.set(true)
                        limit.set(null)
                        shouldShowIdVerify.set(false)
                        val newBalance = amount.add(cache.balance)
                        this@TopUpViewModel.newBalance
                            .set(Formatter.getFormattedAmount(cache.currency.name, newBalance))
                    }
                    // Reached when a loaded limit, including a limit of zero, is below a positive
                    // amount.
                    topUpLimit >= ZERO && amount > ZERO ->
                    {
                        transferEnabled.set(false)
                        newBalance.set(null)
                        limit
                            .set(Formatter.getFormattedAmount(cache.currency.name, topUpLimit))
                        shouldShowIdVerify.set(cache.userProfile !!.requiresIxrerex || cache.userProfile !!.manualReviewNeeded)
                    }
                    else ->
                    {
                        transferEnabled.set(false)
                        newBalance.set(null)
                        limit.set(null)
                        shouldShowIdVerify.set(false)
                    }
                }
            }
        })
    }

    /**
     * @returns list of three suggested topup amounts.
     */
    private fun getTopUpAmounts(): List<BigDecimal> {
        val countries = cache.countries?.topupAmountSuggestions

        val currency = cache.currency.name
        val country = cache.userProfile !!.address.country

        // Entries whose amounts list is not exactly three long are skipped. If neither a country
        // entry nor a wildcard entry matches, the method returns 10, 50 and 100 directly.
        val amounts = countries?.find { // specific country and currency combination suggestions
            it.currency == currency && it.country == country && it.amounts?.size == NUMBER_OF_SUGGESTED_AMOUNTS
        }?.amounts ?: countries?.find { // wildcard country and specific currency combination suggestions
            it.currency == currency && it.country == "*" && it.amounts?.size == NUMBER_OF_SUGGESTED_AMOUNTS
        }?.amounts ?: return listOf(BigDecimal.valueOf(10), BigDecimal.valueOf(50), BigDecimal.valueOf(100))

        return amounts.map { BigDecimal.valueOf(it.toLong()) }
    }

    /**
     * @returns if web topup is enabled for the user's country.
     */
    private fun isWebTopUpEnabled(): Boolean
    {
        // Gives false when no country configuration is cached.
        return cache.countries ?.webTopUpCountries ?.contains(cache.userProfile !!.address.country) ?: false
    }

    /**
     * Flattens the limits of every refreshed entry into one list before the smallest available
     * figure is chosen.
     */
    private fun refreshLimits(): Completable = cacheRefresher
        .refreshLimits
        .map { it.flatMap { limit -> limit.limits } }
        .doOnSuccess { limits ->
            topUpLimit = BigDecimal.ONE.negate()
            limits.forEach {
                when
                {
                    BigDecimal(it.available) < ZERO -> topUpLimit = ZERO
                    // Keeps the smallest available figure across all limits, and a negative one
                    // counts as zero. For example, 500 and 200 give 200, and -5 then 300 gives 0.
                    // The value is reset on each refresh, so it reflects only the latest limits.
                    topUpLimit < ZERO || topUpLimit > BigDecimal(it.available) -> topUpLimit = BigDecimal(it.available)
                }
            }
        }
        .ignoreElement()

    private fun refreshLoadMethodNews(): Completable =
        cacheRefresher.refreshLoadMethodNews.ignoreElement()

    private fun refreshLoadMethods(): Completable =
        cacheRefresher.refreshLoadMethods.ignoreElement()

    /**
     * True only when neither user flag is true and the selected method is CASHTOCODE. Flags that
     * are missing count as not true.
     */
    val additionalDetailsRequired: Boolean
        get() = (cache.userFlags.value?.partyDetailsRequired == true ||
                cache.userFlags.value?.fddAchieved == true).not() && selectedLoadMethod?.method == "CASHTOCODE"

    /**
     * Blank or non-numeric text parses as zero, so "" or "12a" give 0 and "12.50" gives 12.50. A
     * zero amount sends the amount callback to its last branch.
     */
    val amountValue: BigDecimal
        get() = if (amount.get() == null) { ZERO } else {
            try {
                BigDecimal(amount.get())
            } catch (n: NumberFormatException) {
                ZERO
            }
        }

    val formattedAmount: String
        get() = Formatter.getFormattedAmount(cache.currency.name, amountValue)

    val manualReviewNeeded: Boolean
        get() = cache.userProfile !!.manualReviewNeeded

    /**
     * Returns the details of the first news entry whose method matches case-insensitively and that
     * is shown for the user's country. Returns null if there is none.
     */
    fun getNews(method: Method): PaymentMethodNewsDetail?
    {
        val country = cache.userProfile !!.address.country
        return cache.paymentMethodNews.find {
            it.method.equals(method.method, ignoreCase = true) && it.shouldShow(country)
        }?.getDetails(country)
    }

    /**
     * True means the amount is not accepted. With allowed values "10,20", an amount of "15"
     * returns true. "20" returns false when the currency matches. The match is on the raw text, so
     * "20.00" also returns true. A method with no allowed values always returns false.
     */
    fun hasAllowedValues(): Boolean
    {
        val allowedValues = selectedLoadMethod?.allowedValues
            ?.split(",") ?: emptyList()


        if (allowedValues.isNotEmpty())
        {
            if (selectedLoadMethod?.allowedCurrency != cache.currency.name || !allowedValues.contains(amount.get()))
            {
                return true
            }
        }

        return false
    }

    fun performWebTransfer(method: Method): Single<WebPaymentDetails>
    {
        val amountValue = amountValue
        val currency = currency.get()

        // A missing currency or an amount of zero or less fails at once with
        // IllegalArgumentException, and the wallet service is not called.
        return if (currency != null && amountValue > BigDecimal.ZERO)
        {
            val topUpReq = TopUpReq(method.id, amountValue, currency, method.method, method.integrationType)
            // The call runs on the IO scheduler. isBusy is true from subscription until success or
            // error, and the deposit analytics event is sent only after success.
            return walletService.topUp(method.actionPath, topUpReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy.set(true) }
                .doOnEvent { _, _ -> isBusy.set(false) }
                .doAfterSuccess { analyticsService.track(AnalyticsEvent.depositInitiated(topUpReq)) }
        }
        else
        {
            Single.error(IllegalArgumentException())
        }
    }

    fun refreshLimitsAndMethods(): Completable
    {
        // Without a session token, it fails with UnauthorisedException before any refresh starts.
        cache.sessionToken ?: return Completable.error(UnauthorisedException())

        // The three refreshes run concurrently, and completion waits for all of them. An error
        // from any one fails the whole and leaves transfer disabled, while isBusy is cleared in
        // both cases.
        return Completable
            .merge(listOf(refreshLimits(), refreshLoadMethods(), refreshLoadMethodNews()))
            .doOnSubscribe {
                transferEnabled.set(false)
                isBusy.set(true)
            }
            .doOnError { transferEnabled.set(false) }
            .doOnComplete { applySuggestedDefault() }
            .doFinally { isBusy.set(false) }
    }

    private fun applySuggestedDefault()
    {
        // With three suggestions, index 1 is chosen, so 10, 50, 100 sets the amount to "50".
        suggestedAmounts.get()?.let { amounts ->
            if (amounts.size == NUMBER_OF_SUGGESTED_AMOUNTS) { amount.set(amounts[NUMBER_OF_SUGGESTED_AMOUNTS / 2].toString()) }
        }

        // Setting a value equal to the current one raises no change, so this forces the amount
        // callback to run again against the newly loaded limit.
        if (amount.get() != null) { amount.notifyChange() }
    }

    fun setAmountFromSuggested(index: Int)
    {
        val amount = suggestedAmounts.get()?.get(index)

        amount?.let {
            this.amount.set(amount.toString())
            // The reported position is one-based, so index 0 is sent as 1.
            analyticsService.track(AnalyticsEvent.topupSuggestedAmountSelected(cache.currency, amount, index + 1L))
        }
    }

    companion object
    {
        // Suggestion entries must have exactly this many amounts to be used, and the default pick
        // is taken at half this count.
        private const val NUMBER_OF_SUGGESTED_AMOUNTS = 3
    }
}
