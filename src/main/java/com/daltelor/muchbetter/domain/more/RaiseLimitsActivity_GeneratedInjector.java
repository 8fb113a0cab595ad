/*
 * Declares the one method that fills the fields of a RaiseLimitsActivity.
 */
package com.daltelor.muchbetter.domain.more;

public interface RaiseLimitsActivity_GeneratedInjector {
  void injectRaiseLimitsActivity(RaiseLimitsActivity raiseLimitsActivity);
}
