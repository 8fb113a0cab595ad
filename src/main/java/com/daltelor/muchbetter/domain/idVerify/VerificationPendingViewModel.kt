/*
 * Polls ID verification state as a cold flow on the IO dispatcher, blocking on each refresh. While
 * verification is still required, any status other than SENT_FOR_PROCESSING is emitted and ends
 * polling. SENT_FOR_PROCESSING is never emitted and schedules another pass one second later.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.model.IxrerexCheckResult
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each pass refreshes the profile first. Once ID verification is no longer required, SUCCESS is
 * emitted without a Ixrerex status query and polling stops.
 */
class VerificationPendingViewModel (cache: Cache, private val cacheRefresher: CacheRefresher): ViewModel() {
    /**
     * Read once at construction, so later cache updates do not change it.
     */
    val message: String = cache.ixrerexPendingMessage

    fun startPollingIxrerexStatus(): Flow<IxrerexCheckResult?> = flow {
        var requiresPolling = true

        while(requiresPolling) {
            requiresPolling = if (cacheRefresher.refreshUserProfile.blockingGet().requiresIdVerification) {
                val result = cacheRefresher.refreshIxrerexIdVerificationStatus.blockingGet()
                // A missing response or body yields null, which is emitted and ends the loop
                // because null is not SENT_FOR_PROCESSING.
                val status = result.response()?.body()?.status
                if(status != IxrerexCheckResult.SENT_FOR_PROCESSING){
                    emit(status)
                }
                status == IxrerexCheckResult.SENT_FOR_PROCESSING
            } else {
                emit(IxrerexCheckResult.SUCCESS)
                false
            }

            if (requiresPolling){
                delay(1*1000)
            }
        }

    }.flowOn(Dispatchers.IO)
}
