/*
 * Declares one method that injects members into a given CardSuccessUpsellActivity.
 */
package com.daltelor.muchbetter.domain.card;

public interface CardSuccessUpsellActivity_GeneratedInjector {
  void injectCardSuccessUpsellActivity(CardSuccessUpsellActivity cardSuccessUpsellActivity);
}
