// Stand-in for the verification SDK's scan part base (the SDK's own code is not in the tree): one
// part of a credential (a side, a selfie, a file), which reports its steps to the screen and
// answers backend results.
package com.ixrerex.core.scanpart

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexAnimationView

abstract class ScanPart(
    val controller: Controller,
    val credential: IxrerexCredential,
    model: ScanPartModel,
    val scanPartInterface: IxrerexScanPartInterface,
) {
    open val scanPartModel: ScanPartModel = model
    var isStarted = false
        private set
    var isComplete = false
        private set
    var isFinished = false
        private set

    abstract fun getScanMode(): IxrerexScanMode?
    abstract fun isCancelable(): Boolean
    abstract val hasFallback: Boolean
    abstract fun getHelpAnimation(view: IxrerexAnimationView)

    open fun start() {
        isStarted = true
        isFinished = false
    }

    open fun cancel() {
        isStarted = false
    }

    open fun finish() {
        isFinished = true
        isStarted = false
    }

    /** Clears the captured data and lets the part be captured again. */
    open fun retry(reason: IxrerexRetryReason) {
        scanPartModel.clear()
        isComplete = false
    }

    /** The screen that shows the captured image for a check. */
    @Throws(java.io.IOException::class)
    open fun setCheckHandler(checkHandler: com.ixrerex.core.handler.CheckHandler) {}

    fun setComplete(complete: Boolean) {
        isComplete = complete
    }

    /** Records the step on the model and tells the screen; [data] are the step's details. */
    fun sendScanStep(step: IxrerexScanStep, data: Any? = null, data2: Any? = null) {
        scanPartModel.scanStep = step
        scanPartInterface.onScanStep(step, data, data2)
    }

    fun sendUpdate(update: IxrerexScanUpdate, value: Any? = null) = scanPartInterface.onUpdate(update, value)
}
