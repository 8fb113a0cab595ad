// Stand-in for the verification SDK's public retry reason (the SDK's own code is not in the tree).
package com.ixrerex.sdk.retry

import java.io.Serializable

/** Why the user is asked to try again: a code and the text shown. */
data class IxrerexRetryReason(val code: Int, val message: String) : Serializable
