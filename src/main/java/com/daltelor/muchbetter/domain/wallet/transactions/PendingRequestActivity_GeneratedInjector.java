/*
 * Declares the one call that injects a PendingRequestActivity's fields.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public interface PendingRequestActivity_GeneratedInjector {
    void injectPendingRequestActivity(PendingRequestActivity activity);
}
