/*
 * Stores PaymentsViewModel's full class name as a string key, next to a static field typed to it.
 */
package com.daltelor.muchbetter.domain.p2p;

public final class PaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.p2p.PaymentsViewModel";
  static PaymentsViewModel keepFieldType;
}
