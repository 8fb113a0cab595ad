// Stand-ins for the verification SDK's captured-data records (the SDK's own code is not in the
// tree): a file to upload with its type, and where it is in the upload.
package com.ixrerex.core.data.scan

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.core.camera.CameraDataModel
import java.io.Serializable
import org.json.JSONObject

/** TODO: nothing captured; SAVED: stored on the device; UPLOADED: sent. */
enum class DataState { TODO, SAVED, UPLOADED }

interface DataInterface : Serializable {
    fun getHasData(): Boolean
    fun clear()
}

interface FileDataInterface : DataInterface {
    var data: String?
    var mimeType: String?
    var fileType: String?
    var timestamp: Long?
    val fileName: String
    val cameraPosition: ImageData.CameraPosition?
    val cameraConnectionData: CameraConnectionData?
    val uploadMetadata: JSONObject?
    val cameraDataModel: CameraDataModel?
}

/** A stored file: [data] is its path. */
open class FileData(override val fileName: String = "file_" + java.util.UUID.randomUUID()) : FileDataInterface {
    override var data: String? = null
    override var mimeType: String? = null
    override var fileType: String? = null
    override var timestamp: Long? = null
    override val cameraPosition: ImageData.CameraPosition? get() = null
    override val cameraConnectionData: CameraConnectionData? get() = null
    override val uploadMetadata: JSONObject? get() = null
    override val cameraDataModel: CameraDataModel? get() = null

    override fun getHasData() = !data.isNullOrEmpty()

    override fun clear() {
        data?.let { java.io.File(it).delete() }
        data = null
        timestamp = null
    }
}
