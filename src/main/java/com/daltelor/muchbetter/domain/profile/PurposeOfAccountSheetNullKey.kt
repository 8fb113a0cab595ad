/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.daltelor.muchbetter.domain.profile

object PurposeOfAccountSheetNullKey : Function1<String, Nothing?> {
    override fun invoke(p1: String): Nothing? = null
}
