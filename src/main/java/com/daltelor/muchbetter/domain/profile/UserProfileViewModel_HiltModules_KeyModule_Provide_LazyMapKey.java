package com.daltelor.muchbetter.domain.profile;

/** Map key name for the {@link UserProfileViewModel} key provider. */
public final class UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserProfileViewModel keepFieldType;
  /**
   * This must equal UserProfileViewModel's fully qualified name. Renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.profile.UserProfileViewModel";
}
