/*
 * Holds the IBAN screen's state in a `StateFlow` that changes only when `refreshIbanState` is
 * called. That call rebuilds the verification flags from `cache.userProfile`. `createVirtualIban`
 * passes the wallet request through as a deferred `Completable`, and the caller must subscribe to
 * it. `hasBalance` compares the cached balance with a fixed price of one, once, when the view
 * model is built.
 */
package com.daltelor.muchbetter.domain.iban

import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IbanViewModel(
    val cache: Cache,
    val cacheRefresher: CacheRefresher,
    private val walletService: WalletService
) : ViewModel() {

    private val _uiState = MutableStateFlow(IbanUiState())
    /**
     * Collectors get a read-only view. Only this class can write through `_uiState`.
     */
    val uiState: StateFlow<IbanUiState> = _uiState.asStateFlow()

    private val ibanPrice = BigDecimal.ONE
    /**
     * This is evaluated once, at construction, so later balance changes are not reflected. The
     * `>=` check uses `compareTo`, so scale is ignored. For example, a balance of 1.00 counts as
     * enough, and 0.99 does not.
     */
    val hasBalance = cache.balance >= ibanPrice


    /**
     * Nothing is sent until the caller subscribes. `subscribeOn` moves the request onto the io
     * scheduler, while the observing thread is left to the caller.
     */
    fun createVirtualIban(): Completable {
        return walletService.createVirtualIban()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Refresh IBAN state from cache
     */
    fun refreshIbanState() {
        // `update` replaces only `verificationState`. Because `StateFlow` compares data-class
        // values, a refresh with unchanged flags emits nothing new.
        _uiState.update { currentState ->
            currentState.copy(
                verificationState = IbanVerificationState.fromCache(cache)
            )
        }
    }

    /**
     * UI State for IBAN screen
     */
    data class IbanUiState(
        val verificationState: IbanVerificationState = IbanVerificationState()
    )

    /**
     * Verification state derived from cache
     */
    data class IbanVerificationState(
        val manualReviewNeeded: Boolean = false,
        val requiresIdVerification: Boolean = false,
        val requiresIdAndAddressVerification: Boolean = false,
        val requiresAddressVerificationOnly: Boolean = false,
        val addressVerificationInProgress: Boolean = false,
    ) {
        companion object {
            /**
             * The two ID flags depend on the exact status string. With `requiresIdVerification`
             * true, "NOT_REQUIRED" sets only the first flag and "REQUIRED" sets only the second.
             * Any other status leaves both false.
             */
            fun fromCache(cache: Cache): IbanVerificationState {

                return IbanVerificationState(
                    manualReviewNeeded = cache.userProfile.manualReviewNeeded,
                    requiresIdVerification = cache.userProfile.requiresIdVerification && cache.userProfile.addressVerificationStatus == "NOT_REQUIRED",
                    requiresIdAndAddressVerification = cache.userProfile.requiresIdVerification && cache.userProfile.addressVerificationStatus == "REQUIRED",
                    requiresAddressVerificationOnly = cache.userProfile.requiresAddressVerificationHighRisk,
                    addressVerificationInProgress = cache.userProfile.addressVerificationInProgress
                )
            }
        }
    }
}
