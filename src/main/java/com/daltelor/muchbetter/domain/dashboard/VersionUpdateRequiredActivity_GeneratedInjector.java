/*
 * Declares the one call a component uses to inject a VersionUpdateRequiredActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface VersionUpdateRequiredActivity_GeneratedInjector {
  void injectVersionUpdateRequiredActivity(VersionUpdateRequiredActivity versionUpdateRequiredActivity);
}
