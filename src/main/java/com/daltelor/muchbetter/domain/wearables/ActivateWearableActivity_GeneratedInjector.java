/*
 * Declares the single call that injects members into an ActivateWearableActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface ActivateWearableActivity_GeneratedInjector {
  void injectActivateWearableActivity(ActivateWearableActivity activateWearableActivity);
}
