package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.BankAccount
import io.reactivex.rxjava3.functions.Consumer

// Replaces the cached bank accounts with the fetched list
internal class BankAccountsConsumer(private val refresher: CacheRefresher) : Consumer<List<BankAccount>> {
    override fun accept(bankAccounts: List<BankAccount>) {
        refresher.cache.bankAccounts.apply {
            // Clearing first drops accounts missing from the fetch; an empty list empties the
            // cache.
            clear()
            addAll(bankAccounts)
        }
    }
}
