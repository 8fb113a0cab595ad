package com.daltelor.muchbetter.domain.idVerify;

/**
 * Hilt_IxrerexHelperActivity.inject() casts its component to this interface.
 */
public interface IxrerexHelperActivity_GeneratedInjector {
  void injectIxrerexHelperActivity(IxrerexHelperActivity ixrerexHelperActivity);
}
