/*
 * Declares the single call that injects a SuccessActivity's members from the activity component.
 */
package com.daltelor.muchbetter.view;

public interface SuccessActivity_GeneratedInjector {
  void injectSuccessActivity(SuccessActivity successActivity);
}
