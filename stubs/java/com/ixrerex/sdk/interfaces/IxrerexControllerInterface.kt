// Stand-in for the verification SDK's controller callbacks (the SDK's own code is not in the
// tree): the session's start and its end.
package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.result.IxrerexResult

interface IxrerexControllerInterface {
    fun onInitialized(credentials: List<IxrerexCredentialInfo>, consentItems: List<*>?, termsOfUseUrl: String?)

    fun onFinished(result: IxrerexResult)
}
