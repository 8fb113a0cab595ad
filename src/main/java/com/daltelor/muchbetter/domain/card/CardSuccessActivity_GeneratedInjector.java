/*
 * Declares one method that injects members into a given CardSuccessActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardSuccessActivity_GeneratedInjector {
  void injectCardSuccessActivity(CardSuccessActivity cardSuccessActivity);
}
