/*
 * Turns the cached coin status into a single UI state flow for a spin-wheel promotion and a
 * coin-to-money conversion. On creation it paints the state from the cache straight away, then
 * refreshes status and statement in the background and paints again. The spin call posts for a
 * multiplier and writes it to both the UI state and the cache. The later "ExplosionCompleted"
 * animation event reads that cached multiplier to open the result dialog, so the spin must finish
 * first. Conversion takes two calls: requestConvertCoins works out the worth and opens a dialog,
 * then convertCoins claims and re-reads the status.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.api.coins.ClaimRequest
import com.daltelor.muchbetter.api.coins.CoinsService
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.api.coins.MultiplierResponse
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

class CoinsViewModel(
    private val cache: Cache,
    private val coinsService: CoinsService,
    private val cacheRefresher: CacheRefresher,
) : ViewModel() {
    /**
     * Returns "idle" unless the multiplier is allocated; when it is, 1, 2, 3 and 5 map to their
     * own animations and any other value, such as 4 or null, falls back to "idle".
     */
    private fun getIdleWheelAnimation(
        currentMultiplier: Int?,
        partyMultiplierAllocated: Boolean?,
    ): String {
        return if (partyMultiplierAllocated != true) {
            "idle"
        } else {
            when (currentMultiplier) {
                1 -> "idle1x"
                2 -> "idle2x"
                3 -> "idle3x"
                5 -> "idle5x"
                else -> "idle"
            }
        }
    }

    private val _uiState = MutableStateFlow(CoinsUiState())
    val uiState: StateFlow<CoinsUiState> = _uiState.asStateFlow()

    /**
     * Painting from the cache first gives the screen data before the network refresh ends; the
     * refresh then repaints.
     */
    init {
        updateUiStateFromCache()
        refreshCoinStatus()
    }

    private fun refreshCoinStatus() {
        // Both refreshes run in turn inside one coroutine, and the state is rebuilt only after
        // both have returned.
        viewModelScope.launch {
            cacheRefresher.refreshCoinStatus()
            cacheRefresher.refreshCoinStatement()
            updateUiStateFromCache()
        }
    }

    private fun updateUiStateFromCache() {
        // Reads one snapshot of the cache; null coins count as 0 and a null promotion flag counts
        // as inactive.
        val coinStatus: CoinsStatus = cache.coinStatus.value
        val currentCoins = coinStatus.earnedCoins ?: 0
        val isActiveGamePromotion = coinStatus.promotionStatusActive ?: false
        _uiState.update {
            // With multiplier 3 and allocation true this gives "X3" and spinPartyText gives "3";
            // otherwise they are "??" and an empty string.
            val spinMessage =
                if (coinStatus.currentMultiplier != null && coinStatus.partyMultiplierAllocated == true) {
                    "X${coinStatus.currentMultiplier}"
                } else {
                    "??"
                }
            val spinPartyText =
                if (coinStatus.currentMultiplier != null && coinStatus.partyMultiplierAllocated == true) {
                    "${coinStatus.currentMultiplier}"
                } else {
                    ""
                }
            // Conversion opens at 100 coins, so 99 gives false and 100 gives true.
            val canClaimCoins = currentCoins >= 100

            // Determine idle animation based on promotion status and multiplier
            val wheelUrl = if (isActiveGamePromotion) coinStatus.bannerWheelUrl else null
            // An inactive promotion always shows "greyscale", whatever the multiplier.
            val idleAnimation =
                if (isActiveGamePromotion) {
                    getIdleWheelAnimation(
                        coinStatus.currentMultiplier,
                        coinStatus.partyMultiplierAllocated,
                    )
                } else {
                    "greyscale"
                }

            val shouldShowSpinButton = isActiveGamePromotion

            val formattedEndDate = DateFormatter.formatFromUtc(coinStatus.endDate)

            val currency = cache.currency

            // A null or false allocation flag counts as ended, and multiplierAllocated below is
            // the inverse of this.
            val gameEnded = coinStatus.partyMultiplierAllocated != true

            val canSpin = coinStatus.partyMultiplierAllocated ?: false

            it.copy(
                coinsCount = currentCoins.toString(),
                displayMultiplier = spinMessage,
                multiplier = spinPartyText,
                allowSpin = canSpin,
                wheelAnimation = idleAnimation,
                allowConvertCoins = canClaimCoins,
                multiplierAllocated = !gameEnded,
                promotionStatusActive = shouldShowSpinButton,
                backgroundImageUrl = wheelUrl,
                formattedEndDate = formattedEndDate,
                currency = currency.symbol,
            )
        }
    }

    /**
     * A network IOException sets isError; a failed status, an empty body, or a multiplier of 0 or
     * null leave the state as it was.
     */
    fun spin() =
        viewModelScope.launch {
            val response =
                try {
                    coinsService.postMultiplier()
                } catch (e: IOException) {
                    _uiState.update { it.copy(isError = true) }
                    return@launch
                }
            if (response.isSuccessful) {
                response.body()?.let { multiplierResponse: MultiplierResponse ->
                    if (multiplierResponse.currentMultiplier != 0 && multiplierResponse.currentMultiplier != null) {
                        // A multiplier of 2 sets wheelAnimation to "2x" and turns off spinning
                        // until the animation event turns it back on.
                        _uiState.update { currentState ->
                            currentState.copy(
                                allowSpin = false,
                                wheelAnimation = "${multiplierResponse.currentMultiplier}x",
                                multiplierAllocated = true,
                            )
                        }

                        // Writing the multiplier to the cache is what lets onAnimationEvent and
                        // later rebuilds from the cache see it; the non-null check above covers
                        // the !!.
                        cache.coinStatus.update {
                            it.copy(partyMultiplierAllocated = true, currentMultiplier = multiplierResponse.currentMultiplier!!)
                        }
                    }
                }
            }
        }

    fun dismissError() {
        _uiState.update { currentState ->
            currentState.copy(isError = false)
        }
    }

    fun closeSpinCompleteDialog() {
        _uiState.update { currentState ->
            currentState.copy(showSpinCompleteDialog = false)
        }
    }

    fun onAnimationEvent(eventName: String) {
        // Other event names are ignored, and so is this event if the cache holds no multiplier. It
        // re-enables spin, clears the running animation and opens the result dialog.
        if (eventName == "ExplosionCompleted") {
            // Show dialog after spin animation explosion completes
            if (cache.coinStatus.value.currentMultiplier != null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        displayMultiplier = "X${cache.coinStatus.value.currentMultiplier}",
                        multiplier = cache.coinStatus.value.currentMultiplier.toString(),
                        allowSpin = true,
                        wheelAnimation = null,
                        multiplierAllocated = true,
                        showSpinCompleteDialog = true,
                    )
                }
            }
        }
    }

    fun requestConvertCoins() {
        val coinStatus = cache.coinStatus.value
        // With null coins no dialog is opened.
        coinStatus.earnedCoins?.let { earnedCoins ->
            val currency = cache.currency
            // The coins are divided by 100 at two decimal places with half-even rounding, so 250
            // coins give 2.50, shown after the currency symbol.
            val amount =
                java.math.BigDecimal
                    .valueOf(earnedCoins.toLong())
                    .setScale(2)
                    .divide(java.math.BigDecimal(100).setScale(2), java.math.RoundingMode.HALF_EVEN)
            val equivalentValue = "${currency.symbol}${amount.setScale(2)}"
            _uiState.update { currentState ->
                currentState.copy(
                    showConvertCoinsDialog = true,
                    coinsWorth = equivalentValue,
                )
            }
        }
    }

    fun closeConvertCoinsDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showConvertCoinsDialog = false,
            )
        }
    }

    fun convertCoins() {
        viewModelScope.launch {
            // The dialog is closed and busy is set before the network call, so the claim cannot be
            // started again from the dialog.
            _uiState.update { currentState ->
                currentState.copy(
                    showConvertCoinsDialog = false,
                    isBusy = true,
                )
            }
            val response =
                try {
                    coinsService.claim(ClaimRequest(cache.currency.name))
                } catch (e: IOException) {
                    // On a network failure busy must be cleared here as well, because the return
                    // skips the clearing step below.
                    _uiState.update { it.copy(isBusy = false, isError = true) }
                    return@launch
                }
            // Busy is cleared for every response that arrives, before its result is checked.
            _uiState.update { currentState ->
                currentState.copy(
                    isBusy = false,
                )
            }
            if (response.isSuccessful) {
                val claimResponse = response.body()
                // A successful reply with no body clears busy but shows neither an error nor a
                // result.
                if (claimResponse != null) {
                    if (claimResponse.success == true) {
                        // The status is refreshed before coinsCount is read, so the count shows
                        // the balance after the claim; a missing claim value is shown as "0".
                        cacheRefresher.refreshCoinStatus()
                        _uiState.update { currentState ->
                            currentState.copy(
                                coinsCount = cache.coinStatus.value.earnedCoins.toString(),
                                convertedCoinsValue = "${cache.currency.symbol}${claimResponse.coinClaimValue ?: "0"}",
                                coinsConverted = true,
                            )
                        }
                    } else {
                        // A reply that arrives with success not true is shown as an error, the
                        // same as a failed HTTP status.
                        _uiState.update { currentState ->
                            currentState.copy(isError = true)
                        }
                    }
                }
            } else {
                _uiState.update { currentState ->
                    currentState.copy(isError = true)
                }
            }
        }
    }
}
