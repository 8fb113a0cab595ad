/*
 * Turns a per-item content-type function into an index-based lookup by reading the item at that
 * position.
 */
package com.daltelor.muchbetter.domain.wearables

internal class ItemContentTypeLookup(private val contentType: (CardDesignUi) -> Any?, private val items: List<CardDesignUi>)
: (Int) -> Any?
{
    override operator fun invoke(index: Int): Any?
    {
        return contentType(items[index])
    }
}
