/*
 * Hilt_TurnOnBiometricsActivity.inject casts its component to this type and calls this method.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface TurnOnBiometricsActivity_GeneratedInjector {
  void injectTurnOnBiometricsActivity(TurnOnBiometricsActivity activity);
}
