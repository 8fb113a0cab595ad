/*
 * Backs a two-tab limits view with LiveData. `activeTab` picks which stored list `limitPeriods`
 * exposes through `map`. `fetchCardLimits` stores the filtered CASH and POS lists and the
 * currency, then posts the cash tab so the mapped list is recomputed with the new data. `isBusy`
 * turns true on subscribe and false once the request succeeds or fails.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.CardLimits
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.persistence.Cache
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CardLimitsViewModel @Inject constructor(
    private val walletService: WalletService,
    private val cache: Cache
) : ViewModel() {

    /**
     * 0 means cash; any other value, including null, selects POS.
     */
    val activeTab = MutableLiveData(TABS_CASH)
    val limitPeriods: LiveData<List<CardSubLimitPeriod>> =
        activeTab.map { selectLimitPeriods(this, it) }

    private var cardLimitsCash: List<CardSubLimitPeriod>
    private var cardLimitsPOS: List<CardSubLimitPeriod>
    var currencyCode: String
    val isBusy: MutableLiveData<Boolean>

    fun fetchCardLimits(cardId: String): Single<CardLimits> =
        walletService.getCardLimits(cardId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { Cardlimits ->
                this.currencyCode = Cardlimits.cardCurrency
                cardLimitsCash = Cardlimits.subLimit.find { it.process == "CASH" }
                    ?.subLimitPeriod?.filter { it.period != "0" }
                    ?: emptyList()
                cardLimitsPOS = Cardlimits.subLimit.find { it.process == "POS" }
                    ?.subLimitPeriod?.filter { it.period != "0" }
                    ?: emptyList()
                // Posting re-delivers the value even when the tab is already cash, so
                // `limitPeriods` re-reads the new lists. It also resets the selection to cash.
                activeTab.postValue(TABS_CASH)
            }
            .doOnEvent { _, _ -> isBusy.postValue(false) }
            .doOnSubscribe { isBusy.postValue(true) }

    fun isCountryCanada(): Boolean = "CA" == cache.userProfile.address.country

    companion object {

        /**
         * `integer` 0 returns the cash list; 1 or null return the POS list.
         */
        private fun selectLimitPeriods(model: CardLimitsViewModel, integer: Int?): List<CardSubLimitPeriod> =
            when (integer) {
                TABS_CASH -> model.cardLimitsCash
                else -> model.cardLimitsPOS
            }

        private const val TABS_CASH = 0
    }

    /**
     * This block runs after the property initializers above, and it gives the four declared fields
     * their starting empty values.
     */
    init {
        cardLimitsCash = emptyList()
        cardLimitsPOS = emptyList()
        currencyCode = ""
        isBusy = MutableLiveData(false)
    }
}
