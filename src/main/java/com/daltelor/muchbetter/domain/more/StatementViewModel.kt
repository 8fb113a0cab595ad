/*
 * Keeps the user's primary email and a busy flag as Compose state, and builds the request that
 * asks the wallet service to generate a statement for a date range. The email is read from the
 * cache when the model is created, and again on each refreshEmail call.
 */
package com.daltelor.muchbetter.domain.more

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.StatementReq
import com.daltelor.muchbetter.persistence.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StatementViewModel @Inject constructor(
    private val cache: Cache,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
) : ViewModel() {

    var isBusy: Boolean by mutableStateOf(false)

    var email: String by mutableStateOf("")

    init {
        refreshEmail()
    }

    /**
     * Nothing is sent until the Completable is subscribed. isBusy turns true on subscribe and
     * false on either completion or error. The caller picks the observing thread.
     */
    fun execute(fromDate: String, toDate: String): Completable {
        return walletService.generateStatement(
            StatementReq(fromDate, toDate)
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { isBusy = true }
            .doOnTerminate {
                isBusy = false
            }
    }

    fun refreshEmail() {
        // A missing primary email becomes an empty string, so email is never null.
        email = cache.userProfile.emailPrimary.orEmpty()
    }
}
