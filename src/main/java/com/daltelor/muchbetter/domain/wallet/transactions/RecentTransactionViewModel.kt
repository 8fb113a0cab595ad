/*
 * Turns one wallet transaction into display values for a detail screen: amount, fee, FX rate,
 * date, time, map coordinates, and which optional sections should appear. `init` must run before
 * any accessor, because every accessor reads the lateinit `transaction`. Two Rx actions run their
 * work on the io scheduler: refreshing user details, and repeating an outgoing wallet transfer.
 * Both raise the shared `isBusy` flag when subscribed and lower it when they complete or fail.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.model.PhoneNumber
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.Formatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.security.InvalidParameterException
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaInstant

class RecentTransactionViewModel(val cache: Cache,
                                 val cacheRefresher: CacheRefresher,
                                 val walletService: WalletService) : ViewModel() {

    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var transaction: Transaction
    /**
     * Data-binding flag that is true from subscription until the refresh or repeat stream
     * completes or errors.
     */
    val isBusy = ObservableBoolean(false)

    /**
     * Both formatters render in the device's default time zone; tf uses a 12-hour clock, so 14:05
     * local shows as 02:05 with the locale's PM marker.
     */
    private val df = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy").withZone(ZoneId.systemDefault())
    private val tf = DateTimeFormatter.ofPattern("hh:mm a").withZone(ZoneId.systemDefault())

    fun amount(): String {
        return transaction.formattedAmount
    }

    /**
     * Only outgoing wallet transfers qualify, and the destination must parse into a phone number
     * with a non-blank prefix.
     */
    fun canRepeat(): Boolean =
        (transaction.type == "TRANSFER"
                && transaction.baseType == "MoneyOut"
                && transaction.subType == "Wallet"
                && transaction.destination != null
                && !PhoneNumber.fromRawString(transaction.destination!!)
            .phonePrefix
            .isNullOrBlank())

    fun date(): String {
        return df.format(transaction.createdDate.toJavaInstant())
    }

    fun description(): String {
        return transaction.detail
    }

    /**
     * A missing fee is formatted as zero in the transaction's currency.
     */
    fun feeAmount(): String = Formatter.getFormattedAmount(transaction.currency, transaction.feeAmount ?: BigDecimal.ZERO)

    /**
     * Fills the resource with "<txnCurrency> 1", the rate and the FX currency, for example "EUR
     * 1", rate, "GBP".
     */
    fun fxRate(c: Context): String =
        String.format(
            c.getString(R.string.recent_transaction_conversion_description),
            "${transaction.txnCurrency} ${BigDecimal.ONE}",
            transaction.fxRate,
            transaction.fxCurrency
        )

    /**
     * compareTo is used so that a zero with any scale, such as 0.00, counts as no fee.
     */
    fun hasFee(): Boolean =
       (transaction.feeAmount != null
                && transaction.feeAmount!!.compareTo(BigDecimal.ZERO) > 0)

    fun hasFx(): Boolean =
        transaction.txnAmount != null && transaction.fxCurrency != null

    // A message is shown only when the reference differs from the detail, ignoring whitespace
    fun hasMessage(): Boolean =
        transaction.reference != null && transaction.reference?.replace(Regex("\\s+"), "") != transaction.detail.replace(Regex("\\s+"), "")

    fun init(t: Transaction) {
        transaction = t
    }

    /**
     * Location is read as "lat,long": "51.5,-0.12" gives 51.5, while any other comma count, or a
     * non-numeric part, gives null.
     */
    fun latitude(): Double? {
        return if(location()?.size != 2) null else location()?.get(0)?.toDoubleOrNull()
    }

    fun location(): List<String>? {
        return transaction.location?.split(",")
    }

    fun longitude(): Double? {
        return if(location()?.size != 2) null else location()?.get(1)?.toDoubleOrNull()
    }

    /**
     * The stream is cleared from busy on completion or error through resetBusyAfterRefresh.
     */
    fun refreshDetails(): Observable<PartyDetails> {
        return cacheRefresher.refreshUserDetails
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnSubscribe { isBusy.set(true) }
            .doOnTerminate(::resetBusyAfterRefresh)
    }

    /**
     * Sends the original amount to the same destination, but in the cached currency rather than
     * the transaction's.
     */
    fun repeatTransaction(): Completable {
        return if(transaction.destination != null) {
            walletService
                .sendMoney(SendMoneyReq(
                    transaction.amount,
                    cache.currency,
                    transaction.destination!!,
                    "")
                )
                .flatMapCompletable {
                    // An unsuccessful response becomes onError, so subscribers see a failure and
                    // the busy flag still resets.
                    if(!it.success) throw Exception("repeatTransaction - walletService.sendMoney unsuccessful")
                    else Completable.complete()
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy.set(true) }
                .doOnTerminate(::resetBusyAfterRepeat)
        } else {
            // Emitted only to subscribers; isBusy is never set on this path.
            Completable.error(InvalidParameterException("transaction destination cannot be null"))
        }
    }

    private fun resetBusyAfterRefresh() {
        isBusy.set(false)
    }

    private fun resetBusyAfterRepeat() {
        isBusy.set(false)
    }

    fun time(): String {
        return tf.format(transaction.createdDate.toJavaInstant())
    }

    /**
     * A null txnAmount prints literally as "null"; hasFx reports whether it is set.
     */
    fun txnAmount(): String =
        "${transaction.txnCurrency} ${transaction.txnAmount}"
}
