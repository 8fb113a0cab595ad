/*
 * Carries the optional settings of a digital document part, built from that part's options JSON
 * object.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.util.stringOrNull
import java.io.Serializable
import org.json.JSONObject

data class DigitalDocumentOptions(
    val idType: String? = null,
    val captureType: String? = null,
    val fileType: String? = null,
    val maxPages: Int? = null,
    val url: String? = null
) : Serializable {
    companion object {
        /**
         * optInt returns 0 when maxPages is absent or not numeric, so maxPages built here is never
         * null, unlike the string fields.
         */
        fun fromJson(options: JSONObject): DigitalDocumentOptions =
            with(options) {
                DigitalDocumentOptions(
                    stringOrNull("idType"),
                    stringOrNull("captureType"),
                    stringOrNull("fileType"),
                    optInt("maxPages"),
                    stringOrNull("url")
                )
            }
    }
}
