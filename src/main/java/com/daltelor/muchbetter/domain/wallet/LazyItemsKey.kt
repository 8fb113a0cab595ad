/*
 * Turns a per-item key function into an index lookup over a fixed list.
 */
package com.daltelor.muchbetter.domain.wallet

class LazyItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>) : (Int) -> Any {


    override fun invoke(index: Int): Any {
        return key(items[index])

    }
}
