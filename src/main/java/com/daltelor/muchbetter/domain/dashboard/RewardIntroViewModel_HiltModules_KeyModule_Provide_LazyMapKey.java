/*
 * Keeps a static reference to the RewardIntroViewModel type and exposes its fully qualified class
 * name as a string.
 */
package com.daltelor.muchbetter.domain.dashboard;

public final class RewardIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RewardIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.dashboard.RewardIntroViewModel";
}
