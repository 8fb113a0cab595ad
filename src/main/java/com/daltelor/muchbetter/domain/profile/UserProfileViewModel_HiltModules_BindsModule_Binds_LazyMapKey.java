package com.daltelor.muchbetter.domain.profile;

/** Map key name for the {@link UserProfileViewModel} binding. */
public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserProfileViewModel keepFieldType;
  /**
   * This must equal UserProfileViewModel's fully qualified name. Renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.profile.UserProfileViewModel";
}
