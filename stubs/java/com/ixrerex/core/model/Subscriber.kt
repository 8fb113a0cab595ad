// Stand-in for the verification SDK's call subscriber (the SDK's own code is not in the tree).
package com.ixrerex.core.model

/** Hears the result or the error of a backend call. */
interface Subscriber {
    fun onResult(result: Any?)
    fun onError(error: Throwable?)
}
