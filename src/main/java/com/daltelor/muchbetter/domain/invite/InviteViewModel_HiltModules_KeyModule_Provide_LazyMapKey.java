/*
 * Holds InviteViewModel's class name as a string key, with a static field typed to that class.
 */
package com.daltelor.muchbetter.domain.invite;

public final class InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.invite.InviteViewModel";

  static InviteViewModel keepFieldType;
}
