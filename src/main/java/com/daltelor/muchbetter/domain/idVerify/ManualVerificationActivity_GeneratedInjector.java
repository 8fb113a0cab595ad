/*
 * Hilt_ManualVerificationActivity.inject() casts its component to this interface before injecting.
 */
package com.daltelor.muchbetter.domain.idVerify;

public interface ManualVerificationActivity_GeneratedInjector {
  void injectManualVerificationActivity(ManualVerificationActivity manualVerificationActivity);
}
