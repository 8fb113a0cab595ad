/*
 * Declares the one method that injects a VerificationRequiredActivity.
 */
package com.daltelor.muchbetter.domain.idVerify;

public interface VerificationRequiredActivity_GeneratedInjector {
  void injectVerificationRequiredActivity(VerificationRequiredActivity verificationRequiredActivity);
}
