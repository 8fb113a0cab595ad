/*
 * Abstract BaseApiResponse subclass carrying four nullable URLs, shared by the top-up and withdraw
 * details.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.BaseApiResponse

abstract class WebDetails(
        val displayUrl: String?,
        val successUrl: String?,
        val failureUrl: String?,
        val returnUrl: String?
) : BaseApiResponse()
