/*
 * Records the verification status from a wrapped Retrofit result in the cache, storing null when
 * the result carries an error, no response or no body.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.IxrerexStatus
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.adapter.rxjava3.Result

internal class IxrerexStatusConsumer(private val refresher: CacheRefresher)
    : Consumer<Result<IxrerexStatus>> {
    override fun accept(ixrerexStatusResult: Result<IxrerexStatus>) {
        with(refresher.cache) {
            ixrerexIdVerificationCheckResult = ixrerexStatusResult.response()?.body()?.status
        }
    }
}
