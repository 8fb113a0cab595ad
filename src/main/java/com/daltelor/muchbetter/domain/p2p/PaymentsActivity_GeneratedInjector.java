/*
 * Injection method that Hilt_PaymentsActivity.inject() invokes on its cast component.
 */
package com.daltelor.muchbetter.domain.p2p;

public interface PaymentsActivity_GeneratedInjector {
  void injectPaymentsActivity(PaymentsActivity paymentsActivity);
}
