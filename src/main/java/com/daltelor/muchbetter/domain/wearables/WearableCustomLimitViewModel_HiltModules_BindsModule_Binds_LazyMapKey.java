/*
 * Keeps the view model's fully qualified class name as a string, plus a static field of that type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearableCustomLimitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static WearableCustomLimitViewModel keepFieldType;
    public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearableCustomLimitViewModel";
}
