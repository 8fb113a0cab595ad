// Stand-ins for the verification SDK's error record (the SDK's own code is not in the tree).
package com.ixrerex.core.error

import com.ixrerex.core.enums.ErrorCase

/** A failure of the flow: its case, a detail code and whether a retry may help. */
data class Error @JvmOverloads constructor(val errorCase: ErrorCase, val detailCode: Int = 0, val retry: Int = 0) {
    /** The code shown to the user: the case letter, its number and the detail, e.g. "A10001". */
    val code: String
        get() = "%s%d%04d".format(errorCase.prefix, errorCase.number, detailCode)
}
