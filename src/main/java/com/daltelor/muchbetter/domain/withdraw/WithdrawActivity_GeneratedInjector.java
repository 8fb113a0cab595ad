/*
 * Declares the single method through which a component fills the injected members of a
 * WithdrawActivity.
 */
package com.daltelor.muchbetter.domain.withdraw;

public interface WithdrawActivity_GeneratedInjector {
  void injectWithdrawActivity(WithdrawActivity withdrawActivity);
}
