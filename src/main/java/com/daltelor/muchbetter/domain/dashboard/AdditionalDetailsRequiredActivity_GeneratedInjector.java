/*
 * Declares the callback that fills the injected members of an AdditionalDetailsRequiredActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface AdditionalDetailsRequiredActivity_GeneratedInjector {
  void injectAdditionalDetailsRequiredActivity(
      AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity);
}
