package com.daltelor.muchbetter.domain.wallet.billPayments;

import com.daltelor.muchbetter.api.wallet.BillPaymentsService;

import unnamed.Provider3;

/**
 * Builds a ReceiptViewModel from one provider. Each get() call creates a new instance.
 */
public final class ReceiptViewModel_Factory implements Provider3 {
  private final Provider3 billPaymentsServiceProvider;

  /**
   * Private, so instances come only through create().
   */
  private ReceiptViewModel_Factory(Provider3 billPaymentsServiceProvider) {
    this.billPaymentsServiceProvider = billPaymentsServiceProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The cast throws ClassCastException if the provider yields anything but a
    // BillPaymentsService.
    return newInstance((BillPaymentsService) billPaymentsServiceProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider3 billPaymentsServiceProvider) {
    return new ReceiptViewModel_Factory(billPaymentsServiceProvider);
  }

  public static ReceiptViewModel newInstance(BillPaymentsService billPaymentsService) {
    return new ReceiptViewModel(billPaymentsService);
  }
}
