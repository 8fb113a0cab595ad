/*
 * Parses a document type from JSON, keeping its type key, title and list of parsed parts.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.document.DocumentType
import com.ixrerex.core.util.map
import java.io.Serializable
import java.text.Collator
import org.json.JSONObject

class DigitalDocumentType(jsonObject: JSONObject): DocumentType, Serializable {
	override val type: String = jsonObject.getString("type")
	val title: String = jsonObject.optString("title", "")
	/**
	 * A missing parts array yields an empty list, but any malformed part entry throws during
	 * parsing.
	 */
	val parts: List<DigitalDocumentPart> = jsonObject.optJSONArray("parts")?.map { it: JSONObject -> DigitalDocumentPart(it) } ?: emptyList()

	/**
	 * Two digital types are collated by their type string, while any other DocumentType makes this
	 * one sort first by returning -1.
	 */
	override fun compareTo(other: DocumentType): Int {
		return if (other is DigitalDocumentType) {
			val nameKey = Collator.getInstance().getCollationKey(type)
			val otherKey = Collator.getInstance().getCollationKey(other.type)
			nameKey.compareTo(otherKey)
		} else {
			-1
		}
	}
}
