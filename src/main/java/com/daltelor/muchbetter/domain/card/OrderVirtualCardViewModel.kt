/*
 * Holds screen state for ordering a virtual card in one MutableStateFlow that every method updates
 * through copy. The init block seeds the list and selection from cached designs of type "VIRTUAL",
 * onSelectCard replaces the selection, and orderCard turns the current selection into a
 * create-card request. orderCard returns a cold Completable, so nothing is sent until the caller
 * subscribes.
 */
package com.daltelor.muchbetter.domain.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.CardDesign
import com.daltelor.muchbetter.api.wallet.model.CreateCardRequest
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderVirtualCardViewModel(
    cache: Cache,
    private val localCache: Cache,
    private val walletService: WalletService,
    private val cacheRefresher: CacheRefresher,
    private val preferences: PreferencesService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrderVirtualCardUiState())
    val uiState: StateFlow<OrderVirtualCardUiState> = _uiState.asStateFlow()

    init {
        // Read once at construction; a missing design list gives an empty list and a null
        // selection, so orderCard returns an error until onSelectCard is called.
        val availableCards = cache.cardDesigns.value?.filter { it.type == "VIRTUAL" } ?: emptyList()

        _uiState.update {
            it.copy(
                virtualCards = availableCards,
                selectedCard = availableCards.firstOrNull()
            )
        }
    }

    fun isCountryCanada(): Boolean {
        return localCache.userProfile.address.country == "CA"
    }

    fun onSelectCard(cardDesign: CardDesign) {
        _uiState.update { it.copy(selectedCard = cardDesign) }
    }

    /**
     * Uses the first price option's id, or 0 when there is none. The card refresh is deferred so
     * it starts only after creation completes, and isBusy is set on subscribe and cleared when the
     * chain completes or errors.
     */
    fun orderCard(): Completable = _uiState.value.selectedCard?.let { card ->
        walletService.createCard(
            CreateCardRequest(
                designId = card.id,
                designPriceId = card.priceOptions?.firstOrNull()?.id ?: 0,
                designRingSize = "",
                pin = ""
            )
        )
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { cacheRefresher.refreshCards.ignoreElement() })
            .doOnSubscribe { _uiState.update { it.copy(isBusy = true) } }
            .doOnTerminate { _uiState.update { it.copy(isBusy = false) } }
    } ?: Completable.error(Exception("No card selected"))

    fun removeCardDigits() {
        viewModelScope.launch {
            preferences.setString(PreferencesService.Key.ENCRYPTED_CARD_DIGITS, "")
        }
    }
}
