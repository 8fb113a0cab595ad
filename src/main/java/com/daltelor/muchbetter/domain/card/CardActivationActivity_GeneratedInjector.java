/*
 * Declares one method that injects members into a given CardActivationActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardActivationActivity_GeneratedInjector {
  void injectCardActivationActivity(CardActivationActivity cardActivationActivity);
}
