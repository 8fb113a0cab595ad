/*
 * Implemented by the activity component; Hilt_TopUpWithAllowedValuesActivity.inject casts to it to
 * fill fields.
 */
package com.daltelor.muchbetter.domain.topup;

public interface TopUpWithAllowedValuesActivity_GeneratedInjector {
  void injectTopUpWithAllowedValuesActivity(
      TopUpWithAllowedValuesActivity topUpWithAllowedValuesActivity);
}
