/*
 * Top-up form of WebDetails, handing all four URLs to it unchanged.
 */
package com.daltelor.muchbetter.api.wallet.model

class WebTopUpDetails(
        displayUrl: String?,
        successUrl: String?,
        failureUrl: String?,
        returnUrl: String?
) : WebDetails(displayUrl, successUrl, failureUrl, returnUrl)
