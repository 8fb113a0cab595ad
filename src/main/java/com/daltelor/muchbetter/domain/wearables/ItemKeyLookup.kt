/*
 * Turns a per-item key function into an index-based lookup over the fixed item list.
 */
package com.daltelor.muchbetter.domain.wearables

internal class ItemKeyLookup(private val key: (CardDesignUi) -> Any, private val items: List<CardDesignUi>)
: (Int) -> Any
{
    override operator fun invoke(index: Int): Any
    {
        return key(items[index])
    }
}
