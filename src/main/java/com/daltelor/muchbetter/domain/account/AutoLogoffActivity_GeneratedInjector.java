/*
 * Hilt_AutoLogoffActivity casts its component to this type and calls injectAutoLogoffActivity once
 * per activity.
 */
package com.daltelor.muchbetter.domain.account;

public interface AutoLogoffActivity_GeneratedInjector {
  void injectAutoLogoffActivity(AutoLogoffActivity autoLogoffActivity);
}
