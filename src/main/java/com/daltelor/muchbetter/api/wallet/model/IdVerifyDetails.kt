package com.daltelor.muchbetter.api.wallet.model

import java.io.Serializable

/**
 * Java serialization of this class requires IxrerexDetails to stay Serializable, as it is.
 */
@kotlinx.serialization.Serializable
class IdVerifyDetails(
        val verificationType: IdVerificationType,
        val details: IxrerexDetails
) : Serializable
