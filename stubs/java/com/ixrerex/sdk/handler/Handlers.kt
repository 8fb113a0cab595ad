// Stand-ins for the verification SDK's public check handlers (the SDK's own code is not in the tree).
package com.ixrerex.sdk.handler

import com.ixrerex.core.handler.CheckHandler
import com.ixrerex.sdk.enums.IxrerexScanStep

/** Shown at CONFIRMATION_VIEW. */
class IxrerexConfirmationHandler : CheckHandler() {
    override fun isValidForScanStep(step: IxrerexScanStep?) = step == IxrerexScanStep.CONFIRMATION_VIEW
}

/** Shown at REJECT_VIEW. */
class IxrerexRejectHandler : CheckHandler() {
    override fun isValidForScanStep(step: IxrerexScanStep?) = step == IxrerexScanStep.REJECT_VIEW
}
