/*
 * Holds IdVerifyViewModel's fully qualified name as a string key beside a null typed field.
 */
package com.daltelor.muchbetter.domain.idVerify;

public final class IdVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel";
 static IdVerifyViewModel keepFieldType = null;
}
