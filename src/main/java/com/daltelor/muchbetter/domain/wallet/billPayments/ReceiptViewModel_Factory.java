/*
 * Builds ReceiptViewModel instances for dependency injection from one BillPaymentsService
 * provider: create stores the provider, and each get call asks it for a service and passes that to
 * newInstance.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments;

import com.daltelor.muchbetter.api.wallet.BillPaymentsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptViewModel_Factory implements Factory {
  private final Provider billPaymentsServiceProvider;

  private ReceiptViewModel_Factory(Provider billPaymentsServiceProvider) {
    this.billPaymentsServiceProvider = billPaymentsServiceProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The provider is raw, so its result is cast, and it is queried on every get rather than
    // cached here.
    return newInstance((BillPaymentsService) billPaymentsServiceProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider billPaymentsServiceProvider) {
    return new ReceiptViewModel_Factory(billPaymentsServiceProvider);
  }

  public static ReceiptViewModel newInstance(BillPaymentsService billPaymentsService) {
    return new ReceiptViewModel(billPaymentsService);
  }
}
