/*
 * Declares the one method through which Hilt injects dependencies into WearablesSuccessActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearablesSuccessActivity_GeneratedInjector {
  void injectWearablesSuccessActivity(WearablesSuccessActivity wearablesSuccessActivity);
}
