/*
 * Injection entry point for PaymentApprovalActivity; Hilt_PaymentApprovalActivity casts its
 * component to this type.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval;

public interface PaymentApprovalActivity_GeneratedInjector {
  void injectPaymentApprovalActivity(PaymentApprovalActivity paymentApprovalActivity);
}
