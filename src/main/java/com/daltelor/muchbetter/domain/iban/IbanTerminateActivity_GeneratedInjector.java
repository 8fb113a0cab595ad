/*
 * Declares the call that fills an IbanTerminateActivity's fields;
 * Hilt_IbanTerminateActivity.inject invokes it.
 */
package com.daltelor.muchbetter.domain.iban;

public interface IbanTerminateActivity_GeneratedInjector {
  void injectIbanTerminateActivity(IbanTerminateActivity ibanTerminateActivity);
}
