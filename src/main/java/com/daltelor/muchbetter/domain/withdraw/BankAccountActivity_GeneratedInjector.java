/*
 * Declares the single method through which a component fills the injected members of a
 * BankAccountActivity.
 */
package com.daltelor.muchbetter.domain.withdraw;

public interface BankAccountActivity_GeneratedInjector {
  void injectBankAccountActivity(BankAccountActivity bankAccountActivity);
}
