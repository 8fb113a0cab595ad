// Stand-in for the verification SDK's controller callbacks (the SDK's own code is not in the
// tree); onFinished carries the result type of the SDK's entry point and is not declared here.
package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.credentials.IxrerexCredentialInfo

interface IxrerexControllerInterface {
    fun onInitialized(credentials: List<IxrerexCredentialInfo>, consentItems: List<*>?, termsOfUseUrl: String?)
}
