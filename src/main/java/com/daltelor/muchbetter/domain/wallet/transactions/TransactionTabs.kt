/*
 * Names the two tabs of the transactions screen.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

enum class TransactionTabs {
    Transactions,
    Activity
}
