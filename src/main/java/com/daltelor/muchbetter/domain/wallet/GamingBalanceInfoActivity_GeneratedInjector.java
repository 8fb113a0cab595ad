/*
 * Declares the single method a component uses to inject a GamingBalanceInfoActivity.
 */
package com.daltelor.muchbetter.domain.wallet;

public interface GamingBalanceInfoActivity_GeneratedInjector {
  void injectGamingBalanceInfoActivity(
      GamingBalanceInfoActivity gamingBalanceInfoActivity);
}
