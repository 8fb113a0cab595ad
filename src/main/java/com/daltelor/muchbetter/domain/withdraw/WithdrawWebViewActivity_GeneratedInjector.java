/*
 * Declares the single method through which a component fills the injected members of a
 * WithdrawWebViewActivity.
 */
package com.daltelor.muchbetter.domain.withdraw;

public interface WithdrawWebViewActivity_GeneratedInjector {
  void injectWithdrawWebViewActivity(WithdrawWebViewActivity withdrawWebViewActivity);
}
