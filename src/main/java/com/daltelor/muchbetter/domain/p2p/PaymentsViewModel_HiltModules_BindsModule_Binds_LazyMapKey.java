/*
 * Keeps PaymentsViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.daltelor.muchbetter.domain.p2p;

public final class PaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.p2p.PaymentsViewModel";
  static PaymentsViewModel keepFieldType;
}
