package com.daltelor.muchbetter.domain.wallet.billPayments;

/**
 * The key must match QRScannerViewModel's full name exactly, including after any rename or move.
 */
public final class QRScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel";

  static QRScannerViewModel keepFieldType;
}
