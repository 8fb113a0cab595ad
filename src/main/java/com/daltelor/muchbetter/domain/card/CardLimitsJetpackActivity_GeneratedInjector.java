/*
 * Declares one method that injects members into a given CardLimitsJetpackActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardLimitsJetpackActivity_GeneratedInjector {
  void injectCardLimitsJetpackActivity(CardLimitsJetpackActivity cardLimitsJetpackActivity);
}
