/*
 * Withdraw form of WebDetails, handing all four URLs to it unchanged.
 */
package com.daltelor.muchbetter.api.wallet.model

class WebWithdrawDetails(
        displayUrl: String?,
        successUrl: String?,
        failureUrl: String?,
        returnUrl: String?
) : WebDetails(displayUrl, successUrl, failureUrl, returnUrl)
