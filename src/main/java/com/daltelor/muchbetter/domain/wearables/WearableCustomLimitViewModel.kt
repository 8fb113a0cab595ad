/*
 * Holds the Compose state for editing a wearable card's daily and monthly spending limits.
 * fetchWearableLimits loads the card's limits on the io scheduler and, on success, fills the
 * currency, the editable values and their POS ceilings. The UI edits the values through
 * updateDailyLimit and updateMonthlyLimit. updateWearablesCustomLimits sends them, then refreshes
 * the cached cards, with isBusy true while it runs. A fetch should come before an update, because
 * the request carries currencyCode, which starts empty.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.daltelor.muchbetter.api.auth.WearablesCustomLimitsReq
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardLimits
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class WearableCustomLimitViewModel(
    private val walletService: WalletService,
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
) : ViewModel() {
    
    private var _wearable: Card? = null
    val wearable: Card? get() = _wearable
    
    val dailyLimit get() = _dailyLimit
    /**
     * Limits are held as text so the UI can edit them directly; every limit starts as "0" until a
     * fetch succeeds.
     */
    private var _dailyLimit by mutableStateOf("0")
    
    val monthlyLimit get() = _monthlyLimit
    private var _monthlyLimit by mutableStateOf("0")
    
    val maxDailyLimit get() = _maxDailyLimit
    private var _maxDailyLimit by mutableStateOf("0")
    
    val maxMonthlyLimit get() = _maxMonthlyLimit
    private var _maxMonthlyLimit by mutableStateOf("0")
    
    val currencyCode get() = _currencyCode
    private var _currencyCode by mutableStateOf("")
    
    val cardLimitsPOS get() = _cardLimitsPOS
    private var _cardLimitsPOS by mutableStateOf<List<CardSubLimitPeriod>>(emptyList())
    
    val currencyDetails get() = _currencyDetails
    private var _currencyDetails by mutableStateOf<com.daltelor.muchbetter.model.Currency>(com.daltelor.muchbetter.model.Currency.GBP)
    
    val isBusy get() = _isBusy
    private var _isBusy by mutableStateOf(false)
    /**
     * Nothing runs until the caller subscribes, and state is written only on success. A failed
     * fetch leaves the previous values in place.
     */
    fun fetchWearableLimits(cardId: String): Single<CardLimits> =
        walletService.getCardLimits(cardId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { cardLimits ->
                _currencyCode = cardLimits.cardCurrency
                _currencyDetails = com.daltelor.muchbetter.model.Currency.fromCode(currencyCode)!!
                
                // POS periods marked "0" are dropped. If there is no POS block, the list is empty,
                // so both ceilings fall back to 0.0.
                val cardLimitsPOS = cardLimits.subLimit.find { it.process == "POS" }?.subLimitPeriod
                    ?.filterNot { it.period == "0" }
                    ?: emptyList()
                val customLimits = cardLimits.subLimit.find { it.process == "CUSTOM" }?.subLimitPeriod
                    ?.filterNot { it.period == "0" }
                    ?: emptyList()
                // A positive custom limit wins; otherwise the POS limit is shown
                val daily = customLimits.find { it.period == "1" }?.limit?.toDoubleOrNull()
                val maxDailyLimit = cardLimitsPOS.find { it.period == "1" }?.limit?.toDoubleOrNull() ?: 0.0
                // For example, a custom daily limit of "0" with a POS daily limit of "500" gives
                // daily 0.0. That is not positive, so dailyValue becomes "500.0", because
                // Double.toString adds the decimal.
                val dailyValue = if (daily != null && daily > 0.0) daily.toString() else maxDailyLimit.toString()
                // Period "31" is the monthly entry, read the same way as period "1" for daily.
                val monthly = customLimits.find { it.period == "31" }?.limit?.toDoubleOrNull()
                val maxMonthlyLimit = cardLimitsPOS.find { it.period == "31" }?.limit?.toDoubleOrNull() ?: 0.0
                val monthlyValue = if (monthly != null && monthly > 0.0) monthly.toString() else maxMonthlyLimit.toString()
                
                _dailyLimit = dailyValue
                _monthlyLimit = monthlyValue
                _maxDailyLimit = maxDailyLimit.toString()
                _maxMonthlyLimit = maxMonthlyLimit.toString()
            }
    /**
     * The text is stored as typed, without validation. Text that does not parse is sent as 0.0 by
     * updateWearablesCustomLimits.
     */
    fun updateDailyLimit(newValue: String) {
        _dailyLimit = newValue
    }
    fun updateMonthlyLimit(newValue: String) {
        _monthlyLimit = newValue
    }
    /**
     * Completable.defer means the card refresh is built and started only after the limits call
     * completes. If the limits call fails, the refresh is skipped and the error reaches the
     * subscriber.
     */
    fun updateWearablesCustomLimits(wearableToken: String): Completable =
        walletService
            .setWearablesCustomLimits(
                WearablesCustomLimitsReq(
                    wearableToken,
                    "wearable",
                    dailyLimit.toDoubleOrNull() ?: 0.0,
                    monthlyLimit.toDoubleOrNull() ?: 0.0,
                    currencyCode,
                ),
            )
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { cacheRefresher.refreshCards.ignoreElement() })
            .doOnSubscribe { _isBusy = true }
            .doOnTerminate { _isBusy = false }
}
