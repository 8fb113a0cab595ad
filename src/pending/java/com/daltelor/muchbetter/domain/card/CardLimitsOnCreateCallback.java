/*
 * Wraps a CardLimitsActivity and an integer id as a no-argument Kotlin function, so that either
 * activity callback can be passed where a Function0 is expected.
 */
package com.daltelor.muchbetter.domain.card;

import kotlin.jvm.functions.Function0;

// Picks one of two callbacks set up in CardLimitsActivity's onCreate by its id.
public final class CardLimitsOnCreateCallback implements Function0 {
   public final int callbackId;
   public final CardLimitsActivity activity;

   public CardLimitsOnCreateCallback(CardLimitsActivity activity, int callbackId) {
      this.callbackId = callbackId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int id = callbackId;
      CardLimitsActivity activity = this.activity;
      // Only id 0 selects firstCallback; any other id, for example 1 or -1, goes to
      // secondCallback, and the callback's result is returned unchanged.
      switch (id) {
         case 0:
            return CardLimitsActivity$onCreate$1$2.firstCallback(activity);
         default:
            return CardLimitsActivity$onCreate$1$2.secondCallback(activity);
      }
   }
}
