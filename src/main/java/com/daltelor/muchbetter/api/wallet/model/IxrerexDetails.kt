/*
 * Holds a scan reference, nullable callback URL and API key pair; kotlinx- and Java-serializable.
 */
package com.daltelor.muchbetter.api.wallet.model

import java.io.Serializable

@kotlinx.serialization.Serializable
class IxrerexDetails(
        val mbScanReference: String,
        val callbackURL: String?,
        val ixrerexApiKey: String,
        val ixrerexApiSecret: String
) : Serializable
