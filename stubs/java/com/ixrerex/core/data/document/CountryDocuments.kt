// Stand-ins for the verification SDK's supported-document list (the SDK's own code is not in the
// tree): countries and the document types each accepts.
package com.ixrerex.core.data.document

import com.ixrerex.core.data.country.Country
import com.ixrerex.sdk.document.IxrerexDocumentType
import java.io.Serializable

interface CountryDocumentProviderInterface {
    fun getCountries(): List<Country>
    fun getDocumentTypes(country: Country): List<IxrerexDocumentType>
}

/** Holds what the backend lists; empty until it is filled. */
class DefaultCountryDocumentProvider : CountryDocumentProviderInterface, Serializable {
    private val documents = linkedMapOf<Country, List<IxrerexDocumentType>>()

    fun put(country: Country, types: List<IxrerexDocumentType>) {
        documents[country] = types
    }

    override fun getCountries(): List<Country> = documents.keys.sorted()

    override fun getDocumentTypes(country: Country): List<IxrerexDocumentType> = documents[country].orEmpty()
}
