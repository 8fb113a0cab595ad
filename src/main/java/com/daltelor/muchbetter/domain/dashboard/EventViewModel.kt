/*
 * Drives payment for a deep-linked event. On creation it converts the event amount into the user's
 * currency and stores it as buyInAmount. sendMoney then checks the cached balance against that
 * amount before posting the transfer and refreshing user details. Compose state fields carry the
 * results to the UI.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.ConversionRate
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReqEvent
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DeepLinkEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

class EventViewModel(
    val cache:Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService:WalletService
):ViewModel() {

    /**
     * Stays zero until the conversion succeeds; sendMoney compares the cached balance against this
     * value.
     */
    var buyInAmount by mutableStateOf(BigDecimal.ZERO)
    var showAlertTopUp by mutableStateOf(false)
    var shouldHideConvertedAmount by mutableStateOf(false)
    var isBusy by mutableStateOf(false)

    /**
     * Read once at construction, so later changes to cache.currency are not reflected here.
     */
    val userCurrencyCode: String = cache.currency.symbol
    private val userCurrencyName: String = cache.currency.name
    val countryCallingCode = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val message = MutableLiveData("")

    init {
        // Conversion starts as soon as the ViewModel is built, so BranchUtil must already hold the
        // event data.
        fetchConversion()
    }

    private fun fetchConversion() {
        getConversion()
        .subscribe(
            { conversionRate ->
                println("Conversion Success: $conversionRate")
            }
        ) { throwable ->
            println("Conversion Error: $throwable")
            // Failure only sets this flag; on success buyInAmount was already stored by
            // doOnSuccess in getConversion.
            shouldHideConvertedAmount = true
        }
    }

    /**
     * Requests a conversion from the event's currency to the user's currency name, passing empty
     * strings for missing values. Work runs on the io scheduler, and results arrive on the main
     * thread, where buyInAmount is set. For example, a convertedTransactionAmount of "12.50"
     * yields 12.50.
     */
    private fun getConversion(): Single<ConversionRate> {

        val fromCurrency = event.currencyCode ?: ""
        val amount = event.amount ?: ""

        return walletService.getConversionRate(
            fromCurrency,
            userCurrencyName,
            amount
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                buyInAmount = BigDecimal(response.convertedTransactionAmount)
            }
            .doOnError { error ->
                println("Error occurred: ${error.message}")
            }
            .doFinally {
            }
    }

    /**
     * A getter, so every read fetches BranchUtil.eventData anew rather than a captured copy.
     */
    val event: DeepLinkEvent get() = BranchUtil.eventData



    fun sendMoney(): Completable {

        // With a balance of 20 and a buyInAmount of 12.50 the transfer proceeds; with a balance of
        // 10 it takes the top-up branch.
        val hasMinimumBalance = cache.balance >= buyInAmount
        if (hasMinimumBalance) {

            // An unknown or missing currency code fails before any network call.
            val currency = Currency.fromCode(event.currencyCode ?: "")
                ?: return Completable.error(Throwable("Events - data not completed"))

                // The destination joins areaCode and phoneNumber, and eventName doubles as the
                // transaction reference.
                val body = SendMoneyReqEvent(
                    amount = BigDecimal(event.amount),
                    currency = currency,
                    destinationPhoneNumber = event.areaCode + event.phoneNumber,
                    receiverName = event.receiverName ?: "",
                    eventName = event.eventName ?: "",
                    liveEvent = event.tournamentName ?: "",
                    transactionReference = event.eventName ?: ""
                )
                // Completes only after the user details refresh finishes. isBusy stays true from
                // subscription until the chain completes or errors.
                return walletService.sendMoneyEvent(body)
                    .flatMapCompletable { response ->
                        if (response.success) {
                            cacheRefresher.refreshUserDetails
                            .ignoreElement()
                        } else {
                            // Turns an unsuccessful response into an error for the returned
                            // Completable.
                            throw Exception("sendMoney - Event - walletService.sendMoney unsuccessful")
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { isBusy = true }
                    .doOnTerminate { isBusy = false }

        } else {
            // Set immediately when sendMoney is called, even if the returned Completable is never
            // subscribed.
            showAlertTopUp = true
            return Completable.error(Throwable("Events - hasMinimumBalance not true"))
        }
    }
}
