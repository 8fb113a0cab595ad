/*
 * Looks up the string at a list index and returns whatever the wrapped content-type function gives
 * for it; a bad index throws.
 */
package com.daltelor.muchbetter.domain.profile

class PurposeOfAccountSheetContentTypeFn: Function1<Int, Any?> {
    private val items: List<String>
    private val contentType: (String) -> Any?

    constructor(contentType: (String) -> Any?, items: List<String>) {
        this.contentType = contentType
        this.items = items
    }

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])

}
