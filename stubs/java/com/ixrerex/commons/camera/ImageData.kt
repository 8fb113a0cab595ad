// Stand-in for the verification SDK's captured image record (the SDK's own code is not in the tree).
package com.ixrerex.commons.camera

import java.io.Serializable

open class ImageData : Serializable {
    enum class CameraPosition { FRONT, BACK }

    var cameraPosition: CameraPosition? = null
    var orientationMode: Int? = null
}
