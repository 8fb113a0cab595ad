/*
 * Suspend wrapper that passes a settings response object to the controller's settings result
 * handler.
 */
package ixrerex.core

import com.ixrerex.core.Controller

internal suspend fun Controller.runSettingsCall(responseObject:Any) {
    onSettingsCallResult(responseObject)
}
