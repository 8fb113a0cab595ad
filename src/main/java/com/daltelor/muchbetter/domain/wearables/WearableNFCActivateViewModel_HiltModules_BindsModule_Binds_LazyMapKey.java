/*
 * Records the view model's fully qualified class name as a string, plus a static field of that
 * type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearableNFCActivateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static WearableNFCActivateViewModel keepFieldType;
    public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearableNFCActivateViewModel";
}
