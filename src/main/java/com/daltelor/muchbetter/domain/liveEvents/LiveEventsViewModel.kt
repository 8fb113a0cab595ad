/*
 * Keeps the state behind buying into a live event: the cached event list and formatted balance,
 * the chosen event, and flags for busy, balance shown and whether the balance covers the buy-in.
 * One callback recomputes that last flag whenever the selection or the displayed balance changes,
 * and refresh re-reads the cached balance to trigger it. buy turns the selection into a money
 * transfer through WalletService, runs it on the io scheduler and raises isBusy while it runs.
 */
package com.daltelor.muchbetter.domain.liveEvents

import android.content.Context
import android.text.Spanned

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.LiveEvent
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.SendMoneyReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.Formatter
import com.daltelor.muchbetter.util.toSpanned

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

class LiveEventsViewModel(val cache: Cache, val walletService: WalletService) {

    private val isBusy = ObservableBoolean(false)
    /**
     * Read once from cache at construction, so later cache changes show only if this is
     * reassigned.
     */
    var events = cache.liveEvents.live_events
    val balance = ObservableField(cache.formattedBalance)
    val selectedEvent = ObservableField<LiveEvent>()
    val hasSufficientBalance = ObservableBoolean(false)
    /**
     * LiveEventsFragment sets this back to false on each resume.
     */
    val showBalance = ObservableBoolean(false)

    init {
        cache.apply {
            // Re-evaluates whether the cached balance covers the selected event's buy-in
            val cb = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Inside cache.apply the bare balance is the cache's, compared with the
                    // buy-in; with no selection the amount is "0", and for example a balance of 10
                    // against "25" gives false.
                    hasSufficientBalance.set(
                            balance >= BigDecimal(selectedEvent.get()?.amount ?: "0"))
                }
            }
            selectedEvent.addOnPropertyChangedCallback(cb)
            // The label is needed because a bare balance here resolves to cache; the flag stays
            // false until either field first changes.
            this@LiveEventsViewModel.balance.addOnPropertyChangedCallback(cb)
        }
    }

    fun buy(): Completable {
        val selected = selectedEvent.get()
        // With no selection this returns an error Completable at once, and the service is never
        // called.
        val req = if (selected == null) {
            return Completable.error(Throwable("No event selected to buy"))
        } else {
            SendMoneyReq(
                    BigDecimal(selected.amount),
                    selected.currency,
                    selected.phone_number,
                    "Buy in - event",
                    selected.name)
        }
        // Nothing is sent until the Completable is subscribed; the response is discarded, and
        // isBusy is cleared on either success or error.
        return walletService.sendMoney(req).ignoreElement()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy.set(true) }
                .doOnTerminate { isBusy.set(false) }
    }

    fun description(context: Context): Spanned = context.getString(R.string.live_events_description,
            selectedEvent.get()?.name,
            Formatter.getFormattedAmount(selectedEvent.get()?.currency?.name ?: "",
                    BigDecimal(selectedEvent.get()?.amount ?: "0"))).toSpanned()

    fun isBusy() = isBusy

    /**
     * A missing selection gives null, which counts as blank, so this returns false.
     */
    fun hasWebPageLink() = !selectedEvent.get()?.web_page_link.isNullOrBlank()

    /**
     * Only a flag that is exactly true counts; if userFlags holds no value, both checks pass and
     * this returns true.
     */
    fun isIxrerexRequired() = cache.userFlags.value?.partyDetailsRequired != true && cache.userFlags.value?.fddAchieved != true

    /**
     * ObservableField notifies only when the new string differs, so the sufficiency check reruns
     * only when the formatted balance actually changes.
     */
    fun refresh() = balance.set(cache.formattedBalance)
}
