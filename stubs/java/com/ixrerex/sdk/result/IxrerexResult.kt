// Stand-in for the verification SDK's session result (the SDK's own code is not in the tree): it
// carries the workflow the session ran, for the app to report to its backend, or the error.
package com.ixrerex.sdk.result

import com.ixrerex.sdk.error.IxrerexError
import java.io.Serializable

class IxrerexResult(val workflowExecutionId: String?, val error: IxrerexError?) : Serializable {
    val isSuccess: Boolean get() = error == null && workflowExecutionId != null
}
