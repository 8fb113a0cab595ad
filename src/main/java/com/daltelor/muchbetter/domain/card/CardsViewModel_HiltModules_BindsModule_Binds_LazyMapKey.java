/*
 * Stores CardsViewModel's fully qualified class name as a string key, beside a static field typed
 * CardsViewModel.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CardsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardsViewModel";
}
