/*
 * Declares one method that injects members into a given CardActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
