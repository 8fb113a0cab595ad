/*
 * Stores CardViewModel's fully qualified class name as a string key, beside a static field typed
 * CardViewModel.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CardViewModel keepFieldType;

    public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardViewModel";
}
