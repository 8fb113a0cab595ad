// Stand-ins for the verification SDK's captured image records (the SDK's own code is not in the
// tree): a stored image file with where it came from and what to upload with it.
package com.ixrerex.commons.camera

import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.core.camera.CameraDataModel
import com.ixrerex.core.data.scan.FileData
import com.ixrerex.core.data.scan.FileDataInterface
import com.ixrerex.core.enums.UploadResolution
import org.json.JSONObject

/** An image file with its capture details. */
interface ImageDataInterface : FileDataInterface

/** An image that can be sent at another resolution. */
interface ImageData2 {
    fun applyResolution(resolution: UploadResolution)
}

open class ImageData @JvmOverloads constructor(name: String = "image_" + java.util.UUID.randomUUID()) :
    FileData(name), ImageDataInterface, ImageData2 {
    enum class CameraPosition { FRONT, BACK }

    override var cameraPosition: CameraPosition? = null
    override var cameraConnectionData: CameraConnectionData? = null
    override var uploadMetadata: JSONObject? = null
    override var cameraDataModel: CameraDataModel? = null
    var orientationMode: Int? = null
    /** The stored image's size. */
    val size = Size(0, 0)
    var resolution: UploadResolution = UploadResolution.DEFAULT
        private set

    override fun applyResolution(resolution: UploadResolution) {
        this.resolution = resolution
    }
}
