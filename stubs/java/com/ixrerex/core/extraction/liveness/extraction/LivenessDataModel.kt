// Stand-in for the verification SDK's liveness result (the SDK's own code is not in the tree):
// the selfie frames and the liveness blob to upload.
package com.ixrerex.core.extraction.liveness.extraction

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.scan.DataState
import com.ixrerex.core.data.scan.FileData
import java.io.Serializable

class LivenessDataModel : Serializable {
    var frames: Array<ImageData>? = null
    var blob: FileData? = null
    var type: ScanMode? = null
    /** The check's verdict when the device knows it; null when the backend decides. */
    var passed: Boolean? = null
    var state: DataState = DataState.TODO
}
