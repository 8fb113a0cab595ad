/*
 * Turns the cached coin status into banner UI state and, while a promotion is active, runs a
 * once-a-second countdown to its end date. The collector in init is the entry point: each emitted
 * status rewrites the banner fields and, when the promotion is active, restarts the countdown job.
 * The countdown loop writes only the four time fields into the same state flow, so both writers
 * use update with copy and leave each other's fields intact. When time runs out, the job hides the
 * countdown and asks the refresher to reload the coin status.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoinsBannerViewModel(
    val cache: Cache,
    val cacheRefresher: CacheRefresher,
) : ViewModel() {

    /**
     * The running countdown, if any; startCountdown cancels the previous one before replacing it,
     * and onCleared cancels it.
     */
    var countdownJob: Job? = null

    private val _uiState = MutableStateFlow(CoinsBannerUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime; a new status with the promotion still active
            // restarts the countdown from the new end date.
            cache.coinStatus.collect { status ->
                val isPromotionActive = status.isPromotionActive()
                updateBannerUiState(coinStatus = status, shouldShowCountdown = isPromotionActive)

                // A status without an end date never starts a countdown.
                if (isPromotionActive && status.endDate != null) {
                    startCountdown(status.endDate)
                }
            }
        }
    }

    /**
     * Active means both the promotion flag and the multiplier-allocated flag are true (null counts
     * as false) and the end date still lies ahead.
     */
    private fun CoinsStatus.isPromotionActive(): Boolean {
        return promotionStatusActive == true && partyMultiplierAllocated == true && isPromotionValid(
            endDate = endDate
        )
    }

    @VisibleForTesting
    internal fun isPromotionValid(endDate: String?): Boolean {
        if (endDate == null) return false

        // Needs at least one whole second left: Duration.seconds rounds down, so 0.5 s remaining
        // gives 0 and counts as expired.
        val timeRemaining = getRemainingTime(endDate)
        return timeRemaining.seconds > 0
    }

    @VisibleForTesting
    internal fun startCountdown(endDate: String) {
        // Cancelling first keeps two loops from writing the countdown fields after a new status
        // arrives.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Each pass recomputes from the clock instead of decrementing, so a late tick still
            // shows the true remaining time; the loop ends on the first pass with no whole second
            // left.
            do {
                val timeRemaining = updateRemainingTime(endDate)
                if (timeRemaining.seconds <= 0) break
                delay(1000)
            } while (true)

            // Wait a few seconds after the countdown ends before refreshing the coin status.
            delay(3000)
            // Uses the latest cached status, not the one that started the countdown, and forces
            // the countdown hidden.
            updateBannerUiState(cache.coinStatus.value, shouldShowCountdown = false)
            cacheRefresher.refreshCoinStatus()
        }
    }

    @VisibleForTesting
    internal fun updateBannerUiState(
        coinStatus: CoinsStatus,
        shouldShowCountdown: Boolean
    ) {
        // The promo image and title are chosen when the promotion flag is true and the end date is
        // ahead, without the multiplier check used for the countdown, so such a status shows promo
        // content with no countdown.
        _uiState.update { old ->
            old.copy(
                shouldShowCountdown = shouldShowCountdown,
                bannerUrl = if (coinStatus.promotionStatusActive == true && isPromotionValid(coinStatus.endDate)) {
                    coinStatus.promoImageUrl
                } else {
                    coinStatus.imageUrl
                },
                text = if (coinStatus.promotionStatusActive == true && isPromotionValid(coinStatus.endDate)) {
                    // Turns literal backslash-n sequences into real line breaks; a null title
                    // gives empty text.
                    coinStatus.promoTitle?.replace("\\n", "\n") ?: ""
                } else {
                    coinStatus.title?.replace("\\n", "\n") ?: ""
                },
                targetCount = coinStatus.earnedCoins ?: 0,
                currentMultiplier = coinStatus.currentMultiplier.toString()
            )
        }
    }

    /**
     * Splits the remaining time into parts, e.g. 90061 s gives 1 day, 1 h, 1 min, 1 s, formatted
     * "01" each; over 99 days the days field just prints wider.
     */
    private fun updateRemainingTime(endDateString: String): Duration {
        val timeRemaining = getRemainingTime(endDateString)
        val days = timeRemaining.toDays()
        val hours = timeRemaining.toHours() % 24
        val minutes = timeRemaining.toMinutes() % 60
        val seconds = timeRemaining.seconds % 60

        _uiState.update { old ->
            old.copy(
                formattedDays = "%02d".format(days),
                formattedHours = "%02d".format(hours),
                formattedMinutes = "%02d".format(minutes),
                formattedSeconds = "%02d".format(seconds)
            )
        }

        return timeRemaining
    }

    private fun getRemainingTime(endDateString: String): Duration {
        // ZonedDateTime.parse needs an ISO-8601 date-time with an offset or zone; any other text
        // throws DateTimeParseException.
        val endDate = ZonedDateTime.parse(endDateString)
        val currentDate = LocalDateTime.now()

        return calculateDiffBetweenRemainingTime(currentDate, endDate)
    }

    /**
     * The local time is placed in the system default zone so both sides become instants; the
     * result is positive while the end lies ahead.
     */
    private fun calculateDiffBetweenRemainingTime(
        currentDate: LocalDateTime,
        endDate: ZonedDateTime
    ) = Duration.between(
        currentDate.atZone(ZoneId.systemDefault()).toInstant(),
        endDate.toInstant()
    )

    /**
     * viewModelScope is cancelled anyway when the ViewModel is cleared; this also drops the
     * reference to the finished job's countdown.
     */
    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }
}
