package com.daltelor.muchbetter.domain.wallet.paymentApproval;

/**
 * The key must match PaymentApprovalViewModel's full name exactly, including after any rename or
 * move.
 */
public final class PaymentApprovalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel";

  static PaymentApprovalViewModel keepFieldType;
}
