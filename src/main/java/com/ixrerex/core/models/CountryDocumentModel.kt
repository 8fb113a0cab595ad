/*
 * Static model holding the country document provider, which defaults to
 * DefaultCountryDocumentProvider when none is given.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.document.CountryDocumentProviderInterface
import com.ixrerex.core.data.document.DefaultCountryDocumentProvider
import com.ixrerex.core.model.StaticModel

@PersistWith("CountryDocumentModel")
data class CountryDocumentModel(
    val countryDocumentProvider: CountryDocumentProviderInterface = DefaultCountryDocumentProvider(),
): StaticModel
