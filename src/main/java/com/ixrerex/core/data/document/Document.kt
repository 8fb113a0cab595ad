/*
 * Builds a document entry from JSON. getString throws when code or name is missing, and maxPages
 * falls back to 30. Ordering, equality and hashing all use only the code.
 */
package com.ixrerex.core.data.document

import java.io.Serializable
import org.json.JSONObject

class Document(jsonObject: JSONObject) : Comparable<Document>, Serializable {

    val code: String = jsonObject.getString("code")
    val name: String = jsonObject.getString("name")
    val maxPages = jsonObject.optInt("maxPages", 30)

    override fun compareTo(other: Document): Int {
        return this.code.compareTo(other.code)
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Document && code == other.code
    }
}
