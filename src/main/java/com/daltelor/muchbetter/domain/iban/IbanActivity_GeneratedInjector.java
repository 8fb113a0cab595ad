/*
 * Declares the single call that fills an IbanActivity's fields; Hilt_IbanActivity.inject invokes
 * it.
 */
package com.daltelor.muchbetter.domain.iban;

public interface IbanActivity_GeneratedInjector {
  void injectIbanActivity(IbanActivity ibanActivity);
}
