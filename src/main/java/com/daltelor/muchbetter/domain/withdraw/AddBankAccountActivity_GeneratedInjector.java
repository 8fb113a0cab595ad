/*
 * Declares the single method through which a component fills the injected members of an
 * AddBankAccountActivity.
 */
package com.daltelor.muchbetter.domain.withdraw;

public interface AddBankAccountActivity_GeneratedInjector {
  void injectAddBankAccountActivity(AddBankAccountActivity addBankAccountActivity);
}
