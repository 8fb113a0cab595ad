package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.BaseApiResponse
import kotlinx.serialization.Serializable

/**
 * Details of a web payment page: the URL to display and the optional
 * success, failure and return URLs.
 */
@Serializable
class WebPaymentDetails(
    val displayUrl: String,
    val successUrl: String? = null,
    val failureUrl: String? = null,
    val returnUrl: String? = null
) : BaseApiResponse()
