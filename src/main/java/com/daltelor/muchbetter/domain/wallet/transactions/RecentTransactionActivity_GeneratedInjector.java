/*
 * Declares the one call that injects a RecentTransactionActivity's fields.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public interface RecentTransactionActivity_GeneratedInjector {
    void injectRecentTransactionActivity(RecentTransactionActivity activity);
}
