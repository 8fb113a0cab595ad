/*
 * Declares the one call that injects a TransactionsActivity's fields.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public interface TransactionsActivity_GeneratedInjector {
    void injectTransactionsActivity(TransactionsActivity activity);
}
