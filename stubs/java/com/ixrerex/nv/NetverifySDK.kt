// Stand-in for the older verification SDK's session builder (NetverifySDK); the SDK's own code is
// not in the tree. It keeps the session's settings and hands the app the intent of the scan screen
// (the IxrerexActivity stand-in), with the API key as the session's token.
package com.ixrerex.nv

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.ixrerex.MobileSDK
import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.core.exceptions.MissingPermissionException
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.ixrerex.defaultui.IxrerexActivity

class NetverifySDK private constructor(
    private var activity: Activity?,
    private val apiToken: String,
    private val apiSecret: String,
    private val dataCenter: IxrerexDataCenter,
) {
    companion object {
        const val EXTRA_SCAN_REFERENCE = "com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_REFERENCE"
        const val EXTRA_ERROR_MESSAGE = "com.ixrerex.nv.NetverifySDK.EXTRA_ERROR_MESSAGE"

        @JvmStatic
        fun create(activity: Activity, apiToken: String, apiSecret: String, dataCenter: IxrerexDataCenter): NetverifySDK {
            if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                throw PlatformNotSupportedException("This device has no camera")
            }
            return NetverifySDK(activity, apiToken, apiSecret, dataCenter)
        }
    }

    var identityVerification = false
        private set
    var verification = false
        private set
    var callbackUrl: String? = null
        private set
    var customerInternalReference: String? = null
        private set

    fun setEnableIdentityVerification(enabled: Boolean) { identityVerification = enabled }

    fun setEnableVerification(enabled: Boolean) { verification = enabled }

    fun setCallbackUrl(url: String?) { callbackUrl = url }

    fun setCustomerInternalReference(reference: String) { customerInternalReference = reference }

    /** The scan screen's intent; the camera permission must have been granted first. */
    val intent: Intent
        get() {
            val activity = checkNotNull(activity) { "The session was destroyed" }
            if (!MobileSDK.hasAllRequiredPermissions(activity)) {
                throw MissingPermissionException("Missing: " + MobileSDK.getMissingPermissions(activity).joinToString())
            }
            return Intent(activity, IxrerexActivity::class.java)
                .putExtra(IxrerexActivity.EXTRA_TOKEN, apiToken.takeIf { apiSecret.isNotBlank() })
                .putExtra(IxrerexActivity.EXTRA_DATACENTER, dataCenter.name)
        }

    fun destroy() {
        activity = null
    }
}
