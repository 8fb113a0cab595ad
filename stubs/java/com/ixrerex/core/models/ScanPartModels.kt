// Stand-ins for the verification SDK's scan part models (the SDK's own code is not in the tree):
// what one part of a credential has captured and where its upload stands.
package com.ixrerex.core.models

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.scan.DataState
import com.ixrerex.core.data.scan.FileData
import com.ixrerex.core.data.scan.FileDataInterface
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.automation.AutomationModel
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.core.SensorDataRecord
import java.io.Serializable

open class ScanPartModel(
    val credentialPart: IxrerexCredentialPart,
    val scanMode: ScanMode,
) : StaticModel, Serializable {
    val scanPartId: String = java.util.UUID.randomUUID().toString()
    open val fileData: FileDataInterface = FileData(credentialPart.name)
    open var automationModel: AutomationModel? = null
    open var dataState: DataState = DataState.TODO
    private var usabilityEnabled = false
    var scanStep: IxrerexScanStep? = null
    var sensorData: SensorDataRecord? = null

    fun getUsability() = usabilityEnabled

    fun setUsability(enabled: Boolean) {
        usabilityEnabled = enabled
    }

    open fun clear() {
        fileData.clear()
        automationModel = null
        dataState = DataState.TODO
    }

    open fun getDataState(classifier: String): DataState? = dataState

    /** Moves the part's state forward; going back is only allowed to TODO. */
    open fun setDataState(classifier: String, newState: DataState) {
        if (newState == DataState.TODO || newState.ordinal >= dataState.ordinal) dataState = newState
    }

    open fun getHasData(): Boolean = fileData.getHasData()

    open fun isComplete(): Boolean = dataState == DataState.UPLOADED
}
