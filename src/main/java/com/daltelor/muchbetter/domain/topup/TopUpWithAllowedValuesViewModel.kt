/*
 * Holds the state of a top-up limited to fixed amounts: the method, the parsed amounts, the chosen
 * amount and the currency. init must run first, because it parses the method's comma-separated
 * allowedValues into BigDecimals and picks the currency. topUp builds a TopUpReq from this state
 * and returns a Single from WalletService on the io scheduler. It toggles isBusy around the
 * request and tracks an analytics event on success.
 */
package com.daltelor.muchbetter.domain.topup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Method
import com.daltelor.muchbetter.api.wallet.model.TopUpReq
import com.daltelor.muchbetter.api.wallet.model.WebPaymentDetails
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal

/**
 * Top up where only amounts listed in [Method.allowedValues] can be chosen.
 */
class TopUpWithAllowedValuesViewModel(
    private val walletService: WalletService,
    private val cache: Cache,
    private val analyticsService: AnalyticsService
) : ViewModel() {

    var topUpMethod: Method? = null

    /**
     * Filled only by init, which appends to it.
     */
    var amounts: MutableList<BigDecimal> = mutableListOf()
    /**
     * Set by the activity's selection listener. It stays ZERO when no amounts are available.
     */
    var topUpAmount: BigDecimal = BigDecimal.ZERO

    val isBusy = ObservableBoolean(false)
    val currency = ObservableField<Currency?>(Currency.GBP)

    /**
     * A null method or a null allowedValues gives an empty list. Entries are split on commas
     * without trimming, so "10,20,50" gives "10", "20" and "50".
     */
    private fun getAllowedValues(): List<String> {
        return topUpMethod
            ?.let { method ->
                method.allowedValues?.let { it.split(",") }
            } ?: emptyList()
    }

    fun getFormattedAmount(): String? {
        // With no currency set, an empty currency code is passed.
        return Formatter.getFormattedAmount(
            currencyCode = currency.get()?.name ?: "",
            amount = topUpAmount
        )
    }

    fun init(method: Method) {
        topUpMethod = method
        val strAllowedValues = getAllowedValues()
        // Entries that fail to parse are dropped silently. For example, "10,abc, 20" keeps only
        // 10, because both "abc" and " 20" throw NumberFormatException.
        for (strValue in strAllowedValues) {
            try {
                amounts.add(BigDecimal(strValue))
            } catch (ignored: NumberFormatException) {
            }
        }
        // The method's allowedCurrency is used only when Currency recognizes it. Otherwise the
        // currency comes from the cache.
        if (topUpMethod != null && topUpMethod!!.allowedCurrency != null && Currency.hasValue(
                topUpMethod!!.allowedCurrency!!
            )
        ) {
            currency.set(Currency.valueOf(topUpMethod!!.allowedCurrency!!))
        } else {
            currency.set(Currency.valueOf(cache.currency.name))
        }
    }

    fun topUp(): Single<WebPaymentDetails> {
        // A missing method or currency is returned as an error Single. A null method,
        // integrationType or actionPath instead throws from `!!` at call time, before any Single
        // exists.
        if (topUpMethod == null) {
            return Single.error(IllegalArgumentException())
        }
        val curr = currency.get() ?: return Single.error(IllegalArgumentException())
        val transfer = TopUpReq(
            id = topUpMethod!!.id,
            amount = topUpAmount,
            currency = curr,
            paymentMethod = topUpMethod!!.method!!,
            integrationType = topUpMethod!!.integrationType!!
        )
        // doOnEvent runs on both success and error, so isBusy is always cleared. The deposit
        // analytics event is sent only after a success has been delivered downstream.
        return walletService.topUp(topUpMethod!!.actionPath!!, transfer)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy.set(true) }
            .doOnEvent { _: WebPaymentDetails?, _: Throwable? -> isBusy.set(false) }
            .doAfterSuccess {
                analyticsService.track(
                    AnalyticsEvent.depositInitiated(transfer)
                )
            }
    }
}
