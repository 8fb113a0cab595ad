package com.daltelor.muchbetter.domain.profile;

/** Map key name for the {@link PersonalDetailsViewModel} binding. */
public final class PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonalDetailsViewModel keepFieldType;
  /**
   * This must equal PersonalDetailsViewModel's fully qualified name. Renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel";
}
