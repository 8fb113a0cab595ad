/*
 * Hilt_AccountActivity casts its component to this type and calls injectAccountActivity, guarded
 * so it runs once per activity.
 */
package com.daltelor.muchbetter.domain.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
