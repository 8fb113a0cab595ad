/*
 * Declares the one method that injects a LimitsActivity.
 */
package com.daltelor.muchbetter.domain.more;

public interface LimitsActivity_GeneratedInjector {
  void injectLimitsActivity(LimitsActivity limitsActivity);
}
