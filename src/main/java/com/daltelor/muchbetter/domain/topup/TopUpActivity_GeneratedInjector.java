/*
 * Implemented by the activity component; Hilt_TopUpActivity.inject casts to it to fill fields.
 */
package com.daltelor.muchbetter.domain.topup;

public interface TopUpActivity_GeneratedInjector {
  void injectTopUpActivity(TopUpActivity topUpActivity);
}
