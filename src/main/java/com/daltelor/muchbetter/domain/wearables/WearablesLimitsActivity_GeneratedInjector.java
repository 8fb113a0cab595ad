/*
 * Declares the one method through which Hilt injects dependencies into WearablesLimitsActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearablesLimitsActivity_GeneratedInjector {
  void injectWearablesLimitsActivity(WearablesLimitsActivity wearablesLimitsActivity);
}
