/*
 * Holds Compose state for one pending payment approval, seeded once from the cache at
 * construction. It sends the user's approve or decline decision to the wallet service.
 * confirmPayment and declinePayment return Completables that the caller must subscribe to;
 * subscribing sets isBusy, and completion records the result. refresh reloads user details and
 * approval requests together.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.PartyDetails
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.PaymentApprovalRequests
import com.daltelor.muchbetter.api.wallet.model.UpdatePaymentApprovalRequest
import com.daltelor.muchbetter.api.wallet.model.UserDecision
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PaymentApprovalViewModel @Inject constructor(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
): ViewModel() {

    var formattedBalance by mutableStateOf("")
        private set

    var paymentApprovalResult by mutableStateOf(PaymentApprovalResult.None)
        private set

    var paymentApproval by mutableStateOf<PaymentApprovalRequest?>(null)
        private set

    var isBusy by mutableStateOf(false)
        private set

    init {
        refreshFromCache()
    }

    /**
     * Takes the first cached request when any exist. If the list is empty, paymentApproval stays
     * null, and later confirm or decline calls return an error instead of contacting the service.
     */
    private fun refreshFromCache() {
        formattedBalance = cache.formattedBalance
        if (cache.paymentApprovalRequests.isNotEmpty()) {
            paymentApproval = cache.paymentApprovalRequests.first()
        }
    }

    fun confirmPayment(): Completable {
        // Analytics is tracked when this method is called, before any subscription. The event is
        // therefore recorded even if the returned Completable is never subscribed to or fails.
        paymentApproval?.let {
            val id = it.id
            analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PAYMENT_APPROVAL_CONFIRM))
            return walletService.updatePaymentApprovalRequest(id, UpdatePaymentApprovalRequest(UserDecision.APPROVED))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy = true }
                .doOnComplete { paymentApprovalResult = PaymentApprovalResult.Confirmed }
                .doFinally {
                    // doFinally runs on completion, error and disposal; the result becomes
                    // Confirmed only when the update completes.
                    isBusy = false
                }
        } ?: return Completable.error(Exception("Payment approval id not found"))
    }

    fun declinePayment(): Completable {
        paymentApproval?.let {
            val id = it.id
            analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.PAYMENT_APPROVAL_DECLINE))
            // Builds the same request as confirm, differing only in the DECLINED decision and the
            // result it records.
            return walletService.updatePaymentApprovalRequest(id, UpdatePaymentApprovalRequest(UserDecision.DECLINED))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isBusy = true }
                .doOnComplete { paymentApprovalResult = PaymentApprovalResult.Declined }
                .doFinally {
                    // Declined is set only on completion, as with confirm.
                    isBusy = false
                }
        } ?: return Completable.error(Exception("id not set"))
    }

    /**
     * Zips both cache refreshes, so the Single emits true only when both succeed and fails if
     * either one errors. doOnEvent clears isBusy in both cases. This does not reread the cache
     * into formattedBalance or paymentApproval.
     */
    fun refresh(): Single<Boolean> {
        return Single.zip(
            cacheRefresher.refreshUserDetails,
            cacheRefresher.refreshPaymentApprovalRequests,
            BiFunction { _: PartyDetails, _: PaymentApprovalRequests -> true }
        ).doOnEvent { _: Boolean?, _: Throwable? ->
            isBusy = false
        }
    }

}
