/*
 * Hilt_NotificationsNudgeActivity.inject casts its component to this type and calls this method.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface NotificationsNudgeActivity_GeneratedInjector {
  void injectNotificationsNudgeActivity(NotificationsNudgeActivity activity);
}
