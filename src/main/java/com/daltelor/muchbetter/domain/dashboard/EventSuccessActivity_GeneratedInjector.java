/*
 * Declares the callback that fills the injected members of an EventSuccessActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface EventSuccessActivity_GeneratedInjector {
  void injectEventSuccessActivity(EventSuccessActivity eventSuccessActivity);
}
