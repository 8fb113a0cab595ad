/*
 * Declares the one method through which Hilt injects dependencies into WearablesPromotionActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearablesPromotionActivity_GeneratedInjector {
  void injectWearablesPromotionActivity(WearablesPromotionActivity wearablesPromotionActivity);
}
