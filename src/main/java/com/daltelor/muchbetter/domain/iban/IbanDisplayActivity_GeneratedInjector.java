/*
 * Declares the call that fills an IbanDisplayActivity's fields; Hilt_IbanDisplayActivity.inject
 * invokes it.
 */
package com.daltelor.muchbetter.domain.iban;

public interface IbanDisplayActivity_GeneratedInjector {
  void injectIbanDisplayActivity(IbanDisplayActivity ibanDisplayActivity);
}
