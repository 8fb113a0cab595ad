// Stand-in for the verification SDK's backend result binding (the SDK's own code is not in the tree).
package com.ixrerex.core.network

import com.ixrerex.core.models.ApiCallDataModel

/** Receives the results of the backend calls whose classes it names. */
interface ApiBinding {
    fun getBindingClasses(): Array<Class<*>>
    fun onResult(model: ApiCallDataModel, result: Any?)
    fun onError(model: ApiCallDataModel, e: Throwable?)
}
