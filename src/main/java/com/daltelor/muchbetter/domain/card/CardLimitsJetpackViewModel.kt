/*
 * Holds the state for the Compose card limits screen. Card details come from the cache and limits
 * come from the wallet service. `updateCardData` finds the cached card by identity and turns it
 * into display-ready `CardInformation`. `fetchCardLimits` only builds a `Single` that runs on the
 * IO scheduler; nothing is requested until a caller subscribes. On success it writes the currency
 * and the filtered POS and CASH period lists into the observable state.
 */
package com.daltelor.muchbetter.domain.card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.api.wallet.model.CardSubLimitPeriod
import com.daltelor.muchbetter.persistence.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CardLimitsJetpackViewModel @Inject constructor(
    private val walletService: WalletService,
    private val cache: Cache
) : ViewModel() {

    /**
     * This stays null when no cached card matches the id.
     */
    var card: Card? = null

    var currencyCode: String by mutableStateOf("")
        private set
    var cardLimitsPOS: List<CardSubLimitPeriod> by mutableStateOf(emptyList())
        private set
    var cardLimitsCASH: List<CardSubLimitPeriod> by mutableStateOf(emptyList())
        private set
    var cardInformation: CardInformation by mutableStateOf(CardInformation())
        private set

    private fun getDisplayMaskedPan(inputPan: String): String {
        // Example: "1234********5678" becomes "1234 •••• •••• 5678". The last group may be shorter
        // than four characters.
        return inputPan.replace("*", "•").chunked(4).joinToString(" ")
    }

    /**
     * Example: first name "Ana" and last name "Smith" give "A Smith". An empty first name gives
     * just "Smith".
     */
    private fun getUserShortName(): String {
        return StringBuilder()
            .apply {
                if (cache.userProfile.firstName.isNotEmpty()) {
                    append(cache.userProfile.firstName.substring(0, 1))
                    append(" ")
                }
            }.append(cache.userProfile.lastName)
            .toString()
    }

    fun fetchCardLimits(cardId : String) = walletService.getCardLimits(cardId)
        .subscribeOn(Schedulers.io())
        .doOnSuccess { Cardlimits ->
            this.currencyCode = Cardlimits.cardCurrency
            // Takes the first sub-limit whose process is "POS" and drops periods equal to "0". If
            // there is no POS entry the list is empty. CASH is handled the same way on the next
            // line.
            cardLimitsPOS = Cardlimits.subLimit.find { it.process == "POS" }?.subLimitPeriod?.filter { it.period != "0" } ?: emptyList()
            cardLimitsCASH = Cardlimits.subLimit.find { it.process == "CASH" }?.subLimitPeriod?.filter { it.period != "0" } ?: emptyList()
        }

    fun updateCardData(cardId: String) {
        // If the cache holds no card list or no match, `card` becomes null and `cardInformation`
        // keeps its previous value.
        card = cache.cards.value?.find {
            it.identity == cardId
        }
        card?.let {
            cardInformation = CardInformation(
                cardImageUrl = it.deviceImageUrl,
                userShortName = getUserShortName(),
                expiryDate = it.expiryDate,
                maskedPan = getDisplayMaskedPan(it.maskedPan),
                cvv = it.cvv,
                cardType = it.cardType
            )
        }
    }
}
