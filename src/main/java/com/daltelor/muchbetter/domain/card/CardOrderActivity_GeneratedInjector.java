/*
 * Declares one method that injects members into a given CardOrderActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardOrderActivity_GeneratedInjector {
  void injectCardOrderActivity(CardOrderActivity cardOrderActivity);
}
