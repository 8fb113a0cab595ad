/*
 * Declares the one method through which Hilt injects dependencies into WearablesActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearablesActivity_GeneratedInjector {
  void injectWearablesActivity(WearablesActivity wearablesActivity);
}
