/*
 * Declares the single method a component uses to inject a VoucherStoreLocatorActivity.
 */
package com.daltelor.muchbetter.domain.wallet;

public interface VoucherStoreLocatorActivity_GeneratedInjector {
  void injectVoucherStoreLocatorActivity(
      VoucherStoreLocatorActivity voucherStoreLocatorActivity);
}
