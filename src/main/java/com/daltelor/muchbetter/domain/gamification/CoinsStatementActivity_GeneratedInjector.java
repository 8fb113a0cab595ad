/*
 * Declares the call through which a component injects a CoinsStatementActivity.
 */
package com.daltelor.muchbetter.domain.gamification;

public interface CoinsStatementActivity_GeneratedInjector {
  void injectCoinsStatementActivity(CoinsStatementActivity coinsStatementActivity);
}
