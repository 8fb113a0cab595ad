/*
 * Request body that wraps a TermsOfUse object under termsOfUse.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsOfUseRequest(val termsOfUse: TermsOfUse)
