/*
 * Singleton key function that returns null for every item, whatever its type.
 */
package com.daltelor.muchbetter.domain.wallet

object LazyItemsNullKey : Function1<Any?, Void?> {

    override fun invoke(p: Any?): Void? {

        return null
    }

}
