/*
 * Keeps the state of a terms-of-use screen in two forms: a StateFlow of TermsOfUseViewState holds
 * the screen flags, and Compose state holds the terms items and their checkboxes. Each checkbox
 * change and each acceptance change recomputes continueEnabled. onContinue returns a Completable
 * that records acceptance through CacheRefresher and sets isBusy while it runs.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.util.LoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TermsOfUseViewModel @Inject constructor(
    val cache: Cache,
    private val loginHelper: LoginHelper,
    private val cacheRefresher: CacheRefresher,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TermsOfUseViewState())
    val uiState = _uiState.asStateFlow()

    /**
     * Read once from the cached profile at construction. A null list becomes empty, and only this
     * class can replace the value.
     */
    var termsElements by mutableStateOf(cache.userProfile.termsAndConditionsDisplay ?: emptyList())
        private set

    /**
     * Starts as an empty array. updateCheckState always assigns a fresh copy, so the Compose state
     * setter sees a new reference and triggers recomposition; changing an entry in place would
     * not.
     */
    var checkStates by mutableStateOf(BooleanArray(0))

    init {
        // debtBeingTransferredVisible is set only here, from the cached balance. A balance of 0 or
        // less hides it, and a balance of 0.01 shows it.
        _uiState.update {
            it.copy(
                debtBeingTransferredVisible = cache.balance > BigDecimal.ZERO
            )
        }
    }

    fun onClose() = _uiState.update { it.copy(showCloseScreen = true) }

    fun onBack() = _uiState.update { it.copy(showCloseScreen = false) }

    fun onLogout() = loginHelper.logOut()

    /**
     * Stores the flag and then recomputes continueEnabled, which is derived from checkStates
     * alone.
     */
    fun updateTermsAndConditions(accepted: Boolean) {
        _uiState.update {
            it.copy(termsAndConditionsAccepted = accepted)
        }
        updateContinueEnabled()
    }

    fun updateCheckState(index: Int, newState: Boolean) {
        checkStates = checkStates.copyOf().also {
            it[index] = newState
        }
        updateContinueEnabled()
    }

    /**
     * continueEnabled is true only when every checkbox entry is true. all() on an empty array
     * returns true.
     */
    private fun updateContinueEnabled() {
        _uiState.update {
            it.copy(
                continueEnabled = checkStates.all { item -> item }
            )
        }
    }

    /**
     * Nothing runs until the caller subscribes. Subscribing sets isBusy, and doFinally clears it
     * after completion, error or disposal. ignoreElement drops the value that updateTermsOfUse
     * emits.
     */
    fun onContinue(): Completable {
        return cacheRefresher.updateTermsOfUse(true)
            .ignoreElement()
            .doOnSubscribe {
                _uiState.update {
                    it.copy(isBusy = true)
                }
            }
            .doOnComplete {
                _uiState.update {
                    it.copy(isBusy = false)
                }
            }
            .doFinally {
                _uiState.update {
                    it.copy(isBusy = false)
                }
            }
    }
}
