// Stand-ins for the verification SDK's scan results (the SDK's own code is not in the tree): the
// data captured for one classifier and where its upload stands.
@file:JvmName("ByteArrayDataKt")
package com.ixrerex.core.data.scan

import com.ixrerex.core.models.automation.AutomationModel
import java.io.Serializable

/** Bytes captured in memory. */
class ByteArrayData : DataInterface {
    var bytes: ByteArray? = null

    override fun getHasData() = bytes?.isNotEmpty() == true

    override fun clear() {
        bytes = null
    }
}

/** Copies the bytes of [from] into [to]. */
fun copyFrom(from: ByteArrayData, to: ByteArrayData) {
    to.bytes = from.bytes?.copyOf()
}

abstract class ScanResult<T : DataInterface>(val data: T) : Serializable {
    var state = DataState.TODO
    var automationModel: AutomationModel? = null
    val hasData: Boolean
        get() = data.getHasData()

    fun isComplete() = state == DataState.UPLOADED
}

class ByteArrayResult(data: ByteArrayData) : ScanResult<ByteArrayData>(data)
