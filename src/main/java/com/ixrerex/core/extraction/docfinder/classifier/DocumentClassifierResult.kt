/*
 * Picks three classifier entries out of a list by key; a missing key yields a blank entry with
 * zero confidence, not above threshold.
 */
package com.ixrerex.core.extraction.docfinder.classifier

data class DocumentClassifierResult(val entries: List<Entry>) {

    data class Entry(val key: String, val label: String, val confidence: Float, val aboveThreshold: Boolean)

    /**
     * On duplicate keys, find keeps the first match.
     */
    val side: Entry = entries.find { it.key == "classifier" }
        ?: Entry("classifier", "", 0.0f, false)

    val country: Entry = entries.find { it.key == "country" }
        ?: Entry("country", "", 0.0f, false)

    val type: Entry = entries.find { it.key == "idtype" }
        ?: Entry("idtype", "", 0.0f, false)
}
