/*
 * Stores CardSuccessViewModel's fully qualified class name as a string key, beside a static field
 * typed CardSuccessViewModel.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CardSuccessViewModel keepFieldType;

    public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardSuccessViewModel";
}
