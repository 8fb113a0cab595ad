// Stand-in for the verification SDK's scan part callbacks (the SDK's own code is not in the tree).
package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate

interface IxrerexScanPartInterface {
    /** The part moved to [step]; [data] carries the step's details, e.g. a retry reason. */
    fun onScanStep(step: IxrerexScanStep, data: Any?, data2: Any?)

    fun onUpdate(update: IxrerexScanUpdate, value: Any?)
}
