/*
 * Declares the call through which a component injects a CoinsActivity; Hilt_CoinsActivity casts
 * its component to this type.
 */
package com.daltelor.muchbetter.domain.gamification;

public interface CoinsActivity_GeneratedInjector {
  void injectCoinsActivity(CoinsActivity coinsActivity);
}
