/*
 * Hilt_VerificationPendingActivity.inject() casts its component to this interface to inject.
 */
package com.daltelor.muchbetter.domain.idVerify;

public interface VerificationPendingActivity_GeneratedInjector {
  void injectVerificationPendingActivity(
      VerificationPendingActivity verificationPendingActivity);
}
