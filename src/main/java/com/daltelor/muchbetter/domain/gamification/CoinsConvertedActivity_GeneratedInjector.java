/*
 * Declares the call through which a component injects a CoinsConvertedActivity.
 */
package com.daltelor.muchbetter.domain.gamification;

public interface CoinsConvertedActivity_GeneratedInjector {
  void injectCoinsConvertedActivity(CoinsConvertedActivity coinsConvertedActivity);
}
