/*
 * Declares the callback that fills the injected members of a DocCheckRequiredActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface DocCheckRequiredActivity_GeneratedInjector {
  void injectDocCheckRequiredActivity(DocCheckRequiredActivity docCheckRequiredActivity);
}
