/*
 * Hilt_CloseAccountActivity casts its component to this type and calls injectCloseAccountActivity
 * once per activity.
 */
package com.daltelor.muchbetter.domain.account;

public interface CloseAccountActivity_GeneratedInjector {
  void injectCloseAccountActivity(CloseAccountActivity closeAccountActivity);
}
