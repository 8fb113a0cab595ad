// Stand-in for the verification SDK's clock (the SDK's own code is not in the tree): the time
// the scan steps measure against, replaceable in the settings.
package com.ixrerex.core.models

import java.io.Serializable

open class TimeModel : Serializable {
    /** Milliseconds since the epoch. */
    open fun getCurrentTime(): Long = System.currentTimeMillis()
}
