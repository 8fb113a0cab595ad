/*
 * Builds QRScannerViewModel instances for dependency injection: create stores two providers, and
 * each get call asks them for a BillPaymentsService and a Cache and passes both to newInstance.
 * The providers are asked on every get, not at construction, so any sharing comes from how they
 * are scoped.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments;

import com.daltelor.muchbetter.api.wallet.BillPaymentsService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QRScannerViewModel_Factory implements Factory {
  private final Provider billPaymentsServiceProvider;

  private final Provider cacheProvider;

  private QRScannerViewModel_Factory(Provider billPaymentsServiceProvider,
      Provider cacheProvider) {
    this.billPaymentsServiceProvider = billPaymentsServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public QRScannerViewModel get() {
    // The providers are raw, so each result is cast, and a provider handed to create in the wrong
    // slot fails here.
    return newInstance((BillPaymentsService) billPaymentsServiceProvider.get(), (Cache) cacheProvider.get());
  }

  public static QRScannerViewModel_Factory create(
      Provider billPaymentsServiceProvider, Provider cacheProvider) {
    return new QRScannerViewModel_Factory(billPaymentsServiceProvider, cacheProvider);
  }

  public static QRScannerViewModel newInstance(BillPaymentsService billPaymentsService,
      Cache cache) {
    return new QRScannerViewModel(billPaymentsService, cache);
  }
}
