package com.daltelor.muchbetter.domain.profile;

/** Map key name for the {@link PersonalDetailsViewModel} key provider. */
public final class PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonalDetailsViewModel keepFieldType;
  /**
   * This must equal PersonalDetailsViewModel's fully qualified name. Renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel";
}
