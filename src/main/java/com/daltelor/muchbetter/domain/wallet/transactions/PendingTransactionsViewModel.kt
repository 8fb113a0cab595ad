/*
 * Keeps the pending transactions a user can approve or reject as Compose state, mirroring the
 * cache. refreshFromCache copies the cache into that state at construction and after each
 * successful refresh. Approve and reject act on the transaction at currentTransactionPos and set
 * isBusy when subscribed. Only an error or refresh clears isBusy, so a successful approval leaves
 * it true until refresh runs. Verification flags are read from the cached user profile on each
 * access.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.LimitResult
import com.daltelor.muchbetter.api.wallet.model.TransactionReq
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.min

/**
 * Holds the transactions pending approval.
 */
class PendingTransactionsViewModel(
    val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val walletService: WalletService,
    val analyticsService: AnalyticsService
) : ViewModel() {

    val formattedBalance = mutableStateOf("")
    val transactions = mutableStateListOf<PendingTransaction>()
    /**
     * Index of the shown transaction. It becomes -1 when the cache holds no pending transactions.
     */
    val currentTransactionPos = mutableStateOf(0)
    val isBusy = mutableStateOf(false)

    /**
     * Evaluated on first use, which is the init call to refreshFromCache, so later refreshes keep
     * the country result from construction.
     */
    private val isGamingBalanceEnabledForUserCountry by lazy { isGamingBalanceEnabled(this) }
    val limits = cache.limits.value

    init {
        refreshFromCache()
    }

    /**
     * Emits true when the refreshed cache holds pending transactions, and false after clearing the
     * list when it has none.
     */
    fun refresh() =
        Single.zip(
            cacheRefresher.refreshUserDetails,
            cacheRefresher.refreshOffers
        ) { _, _ -> true }
                .map {
                    isBusy.value = false

                    val transactionsEmpty = cache.pendingTransactions.value.isEmpty()

                    if (!transactionsEmpty) {
                        refreshFromCache()
                    } else {
                        transactions.clear()
                    }

                    return@map !transactionsEmpty
                }
                .doOnError { isBusy.value = false }!!

    fun approveTransaction(): Single<String> {
        // With no transaction at the current position, for example position -1 on an empty list,
        // this fails with ArrayIndexOutOfBoundsException without calling the service. On success
        // it emits the id sent.
        return getCurrentTransactionId()?.let { id ->
            walletService.approveTransaction(TransactionReq(id))
                .subscribeOn(Schedulers.io())
                .doOnError { isBusy.value = false }
                .doOnSubscribe { isBusy.value = true }
                .andThen(Single.just(id))
        } ?: Single.error(ArrayIndexOutOfBoundsException())
    }

    fun rejectTransaction(): Single<String> {
        return getCurrentTransactionId()?.let { id ->
            walletService.rejectTransaction(TransactionReq(id))
                .subscribeOn(Schedulers.io())
                .doOnError { isBusy.value = false }
                .doOnSubscribe { isBusy.value = true }
                .andThen(Single.just(id))
        } ?: Single.error(ArrayIndexOutOfBoundsException())
    }

    val addressVerificationInProgress get() = cache.userProfile.addressVerificationInProgress

    val requiresAddressVerification get() = cache.userProfile.requiresAddressVerificationHighRisk

    val requiresAddressVerificationButNotId
        get() = cache.userProfile.requiresAddressVerificationButNotId

    val requiresIdAndAddressVerification
        get() = cache.userProfile.requiresIdAndAddressVerification

    val requiresIdVerification
        get() = cache.userProfile.requiresIdVerification

    val manualReviewNeeded get() = cache.userProfile.manualReviewNeeded

    /**
     * Negative positions and calls on an empty list are ignored. Larger positions clamp to the
     * last index, so position 7 with three transactions selects 2.
     */
    fun setCurrentPosition(position: Int) {
        if (transactions.isNotEmpty() && position >= 0) {
            currentTransactionPos.value = min(transactions.size - 1, position)
        }
    }

    private fun getCurrentTransactionId(): String? {
        return transactions.getOrNull(currentTransactionPos.value)?.id
    }

    private fun refreshFromCache() {
        formattedBalance.value = cache.formattedBalance

        val pendingTransactions = cache.pendingTransactions.value.map {
            it.toPendingTransaction(cache, isGamingBalanceEnabledForUserCountry)
        }

        // With no pending transactions the position becomes -1. Once transactions reappear, a
        // negative position resets to 0.
        if (currentTransactionPos.value >= pendingTransactions.size) {
            currentTransactionPos.value = pendingTransactions.size - 1
        } else if (currentTransactionPos.value < 0 && pendingTransactions.isNotEmpty()) {
            currentTransactionPos.value = 0
        }

        when {
            pendingTransactions.isEmpty() -> {
                transactions.clear()
            }
            else -> {
                if (transactions.isEmpty()) {
                    transactions.addAll(pendingTransactions)
                } else {
                    // Merges in place so surviving entries keep their order. Entries no longer
                    // pending are removed, the rest are replaced by fresh copies, and new ids are
                    // appended.
                    val pendingTransactionIds = pendingTransactions.map(PendingTransaction::id)

                    transactions.removeAll { !pendingTransactionIds.contains(it.id) }

                    // Iterates over a copy because entries are assigned during the loop. first
                    // cannot fail, since removeAll left only ids found in pendingTransactions.
                    transactions.toList().forEachIndexed { index, oldTransaction ->
                        transactions[index] = pendingTransactions.first {
                            it.id == oldTransaction.id
                        }
                    }

                    transactions.addAll(pendingTransactions.filter { newTransaction ->
                        transactions.none { it.id == newTransaction.id }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Returns false when the cache has no gaming-balance country list.
         */
        private fun isGamingBalanceEnabled(model: PendingTransactionsViewModel) =
            model.cache.countries.gamingBalanceCountries?.contains(
                model.cache.userProfile.address.country
            ) ?: false
    }
}
