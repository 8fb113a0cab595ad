package com.daltelor.muchbetter.api.wallet.model

/**
 * Pairs ixrerexScanReference with mbScanReference; both are required, non-null strings.
 */
@kotlinx.serialization.Serializable
class IxrerexCompleteReq(
        val ixrerexScanReference: String,
        val mbScanReference: String
)
