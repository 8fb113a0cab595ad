/*
 * Loads the user's points total and the points configuration together, publishes the countdown
 * heading, description and total as LiveData, then runs a one-second timer that splits the time
 * left until the next deadline into days, hours, minutes and seconds. getPoints writes
 * nextDeadline and pointsConfig, which updateTimer and categories read. Until getPoints has
 * emitted, the timer fields stay empty and categories is empty.
 */
package com.daltelor.muchbetter.domain.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.config.model.Category
import com.daltelor.muchbetter.api.config.model.PointsConfig
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.Points
import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.persistence.Cache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PointsViewModel(
    private val cache: Cache,
    private val walletService: WalletService,
    private val configService: ConfigService
) : ViewModel() {
    private var pointsConfig: PointsConfig? = null
    private val _isBusy = MutableLiveData(false)

    private var nextDeadline: Date? = null

    val isBusy: LiveData<Boolean> = _isBusy

    val days = MutableLiveData("")
    val hours = MutableLiveData("")
    val minutes = MutableLiveData("")
    val seconds = MutableLiveData("")
    val totalPoints: MutableLiveData<Int> = MutableLiveData(0)
    val countdownHeading = MutableLiveData("")
    val countdownDescription = MutableLiveData("")

    /**
     * Emits at once and then every second. Each tick refreshes the countdown fields before it
     * reaches the subscriber.
     */
    private fun startTimer(): Observable<Long> {
        return Observable
            .interval(0, 1L, TimeUnit.SECONDS)
            .doOnNext {
                updateTimer()
            }
    }

    /**
     * Does nothing while nextDeadline is null. For example, 93784 seconds left gives 4 seconds,
     * then 1563 minutes shown as 3, then 26 hours shown as 2, and 1 day.
     */
    private fun updateTimer() {
        nextDeadline?.let {
            // remaining time until the deadline, in whole seconds
            val seconds = (it.time - Calendar.getInstance().timeInMillis) / 1000

            this.seconds.postValue((seconds % 60).toString())

            val minutes = seconds / 60

            this.minutes.postValue((minutes % 60).toString())

            val hours = minutes / 60

            this.hours.postValue((hours % 24).toString())

            val days = hours / 24

            this.days.postValue(days.toString())
        }
    }

    /**
     * Filtered again on every read against the cached profile's country.
     */
    val categories: List<Category> get() {
        return pointsConfig?.categories?.filter {
            it.isVisibleInCountry(cache.userProfile.address.country)
        } ?: emptyList()
    }

    val currency: Currency
        get() = cache.currency

    /**
     * Waits for both requests and stores the config and deadline before switching to the endless
     * timer. The returned Observable never completes by itself, so the subscriber has to dispose
     * it.
     */
    fun getPoints(): Observable<Long> {
        return Single.zip(walletService.getPoints(), configService.getPointsConfig()) { points: Points, pointsConfig: PointsConfig ->
            nextDeadline = pointsConfig.countdown.getNextDeadline()
            this.pointsConfig = pointsConfig

            countdownHeading.postValue(pointsConfig.countdown.localisedHeading)
            countdownDescription.postValue(pointsConfig.countdown.localisedDescription)
            totalPoints.postValue(points.totalPoints)

            _isBusy.postValue(false)
            true
        }.subscribeOn(
            Schedulers.io()
        ).doOnSubscribe {
            // Set rather than posted: setValue needs the main thread, so getPoints must be
            // subscribed from there.
            _isBusy.value = true
        }.flatMapObservable {
            startTimer()
        }
    }
}
