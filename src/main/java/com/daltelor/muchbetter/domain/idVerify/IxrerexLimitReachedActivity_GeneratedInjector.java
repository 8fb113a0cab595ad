package com.daltelor.muchbetter.domain.idVerify;

/**
 * Hilt_IxrerexLimitReachedActivity.inject() casts its component to this interface.
 */
public interface IxrerexLimitReachedActivity_GeneratedInjector {
  void injectIxrerexLimitReachedActivity(IxrerexLimitReachedActivity ixrerexLimitReachedActivity);
}
