/*
 * Java-serializable enum of three verification kinds, used by IdVerifyDetails.
 */
package com.daltelor.muchbetter.api.wallet.model

import java.io.Serializable

enum class IdVerificationType : Serializable {
    IXREREX,
    COMPLETE,
    UNKNOWN
}
