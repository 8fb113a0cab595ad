/*
 * Declares the call that fills an IbanLoaderActivity's fields; Hilt_IbanLoaderActivity.inject
 * invokes it.
 */
package com.daltelor.muchbetter.domain.iban;

public interface IbanLoaderActivity_GeneratedInjector {
  void injectIbanLoaderActivity(IbanLoaderActivity ibanLoaderActivity);
}
