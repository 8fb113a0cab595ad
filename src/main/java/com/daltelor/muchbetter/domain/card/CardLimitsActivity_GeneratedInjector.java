/*
 * Declares one method that injects members into a given CardLimitsActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardLimitsActivity_GeneratedInjector {
  void injectCardLimitsActivity(CardLimitsActivity cardLimitsActivity);
}
