/*
 * Backs a screen with two tabs, transactions and activity notifications, by keeping
 * Compose-observable copies of the cached lists plus a search query, a result count and a
 * statement flag. `search` refilters both lists from the cache on each query. `changeTab` only
 * recomputes the count and flag from the lists as already filtered, so switching tabs shows the
 * count for the current query without filtering again. All state has private setters, so these two
 * methods are the only way the UI changes it.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.auth.AppNotification
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.persistence.Cache

class TransactionsViewModel(
    val cache: Cache,
) : ViewModel() {
    /**
     * Each of these holds either the full cached list or the subset matching `searchQuery`.
     */
    var transactions: List<Transaction> by mutableStateOf(cache.completedTransactions.toList())
        private set

    var activities: List<AppNotification> by mutableStateOf(cache.notifications.value)
        private set

    var searchQuery: String by mutableStateOf("")
        private set

    /**
     * `null` means no search is active, which tells the UI apart from a search that matched zero
     * items.
     */
    var searchResultCount: Int? by mutableStateOf(null)
        private set

    var selectedTab: TransactionTabs by mutableStateOf(TransactionTabs.Transactions)
        private set

    /**
     * This reads `selectedTab`, so it must be declared after that property. At construction the
     * tab is always `Transactions`, so this is true exactly when the cache has completed
     * transactions.
     */
    var showStatement: Boolean by mutableStateOf(
        cache.completedTransactions.isNotEmpty() &&
            selectedTab == TransactionTabs.Transactions,
    )
        private set

    /**
     * The count follows the visible tab. For example, if a query matches 3 activities and 5
     * transactions, the count is 3 on `Activity` and 5 on `Transactions`.
     */
    private fun updateSearchResultCount() {
        searchResultCount = if (searchQuery.isNotEmpty()) {
            if (selectedTab == TransactionTabs.Activity) {
                activities.size
            } else {
                transactions.size
            }
        } else {
            null
        }
    }

    fun changeTab(selectedTab: TransactionTabs) {
        this.selectedTab = selectedTab
        updateSearchResultCount()
        showStatement = cache.completedTransactions.isNotEmpty() && selectedTab == TransactionTabs.Transactions
    }

    val addressVerificationInProgress: Boolean get() = cache.userProfile.addressVerificationInProgressHighRisk

    val requiresAddressVerification: Boolean get() = cache.userProfile.requiresAddressVerificationHighRisk

    val requiresIdAndAddressVerification: Boolean get() = cache.userProfile.requiresIdAndAddressVerification

    fun search(searchQuery: String) {
        this.searchQuery = searchQuery
        if (searchQuery.isNotEmpty()) {
            // Activities match on message text, ignoring case.
            activities = cache.notifications.value.filter {
                it.notificationMessage.contains(searchQuery, ignoreCase = true)
            }
            searchResultCount = activities.size

            // A transaction matches if its detail contains the query, ignoring case, or if the
            // amount's string form contains it exactly.
            transactions = cache.completedTransactions.filter {
                it.detail.contains(searchQuery, ignoreCase = true) ||
                    it.amount.toString().contains(searchQuery, ignoreCase = false)
            }
            // Runs after both lists are rebuilt, so the final count comes from the filtered list
            // of the active tab.
            updateSearchResultCount()
        } else {
            // An empty query restores the unfiltered cache contents and clears the count.
            transactions = cache.completedTransactions
            activities = cache.notifications.value
            searchResultCount = null
        }
    }
}
