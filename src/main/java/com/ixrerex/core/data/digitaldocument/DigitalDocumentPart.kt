/*
 * Parses one JSON part entry into a credential part, an extraction mode and its options.
 */
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.ScanMode
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable
import org.json.JSONObject

class DigitalDocumentPart(jsonObject: JSONObject): Serializable {
    val part: IxrerexCredentialPart
    val extraction: ScanMode
	val options: DigitalDocumentOptions

	init {
		part = IxrerexCredentialPart.valueOf(jsonObject.getString("part"))
		val extractionLocal = jsonObject.getString("extraction")
		// An extraction of "PDF" maps to FILE, and any other value must exactly name a ScanMode
		// constant, or valueOf throws.
		extraction = if (extractionLocal == "PDF") ScanMode.FILE else ScanMode.valueOf(extractionLocal)
		// A missing options object gives all fields their null defaults.
		options = jsonObject.optJSONObject("options")?.let {
			DigitalDocumentOptions.fromJson(it)
		} ?: DigitalDocumentOptions()
	}
}
