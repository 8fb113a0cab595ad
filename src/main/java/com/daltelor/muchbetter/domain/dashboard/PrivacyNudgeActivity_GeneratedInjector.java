/*
 * Hilt_PrivacyNudgeActivity.inject casts its component to this type and calls this method.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface PrivacyNudgeActivity_GeneratedInjector {
  void injectPrivacyNudgeActivity(PrivacyNudgeActivity activity);
}
