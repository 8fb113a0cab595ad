/*
 * Holds the shown offer and sends its opt-out request, exposing a busy flag that the screen reads
 * while the request runs.
 */
package com.daltelor.muchbetter.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.marketing.OfferOptOutPayload
import com.daltelor.muchbetter.model.Offer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class OfferDetailsViewModel(private val marketingService: MarketingService) : ViewModel() {
    /**
     * Must be assigned before optOut is called or any binding reads it.
     */
    lateinit var offer: Offer

    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> = _isBusy

    /**
     * The request runs on the IO scheduler. doOnSubscribe sets busy directly, so subscribe on the
     * main thread. doFinally uses postValue because it may run on a background thread after
     * success, error or disposal.
     */
    fun optOut(): Completable = marketingService.optOutFromPromotion(
        partyId = offer.partyId,
        offerOptOutPayload = OfferOptOutPayload(id = offer.id)
    )
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { _isBusy.value = true }
        .doFinally { _isBusy.postValue(false) }
}
