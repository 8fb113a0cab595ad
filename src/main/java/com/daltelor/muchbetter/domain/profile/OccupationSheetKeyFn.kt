/*
 * Turns a list index into the key of the string at that index, using the wrapped key function.
 */
package com.daltelor.muchbetter.domain.profile

class OccupationSheetKeyFn : Function1<Int, Any?> {
    private val items: List<String>
    private val key: (String) -> Any?
    constructor(key: (String) -> Any?, items: List<String>) {
        this.key = key
        this.items = items
    }

    override fun invoke(index: Int): Any? = key(items[index])

}
