/*
 * Content-type function that ignores its argument and yields null for every item.
 */
package com.daltelor.muchbetter.domain.wearables

object NullItemTypeProvider : (Any?) -> Any?
{
    override fun invoke(item: Any?): Any?
    {
        return null
    }
}
