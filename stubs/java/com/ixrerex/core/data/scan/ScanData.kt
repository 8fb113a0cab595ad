// Stand-ins for the verification SDK's captured-data records (the SDK's own code is not in the
// tree): a file to upload with its type, and where it is in the upload.
package com.ixrerex.core.data.scan

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.camera.CameraConnectionData
import com.ixrerex.core.camera.CameraDataModel
import java.io.Serializable
import org.json.JSONObject

/** TODO: nothing captured; SAVED: stored on the device; UPLOADED: sent. */
enum class DataState {
    TODO, SAVED, UPLOADED;

    /** Moves go forward; any state may go back to TODO. */
    fun canTransitionTo(next: DataState) = next == TODO || next.ordinal > ordinal
}

interface DataInterface : Serializable {
    fun getHasData(): Boolean
    fun clear()
}

interface FileDataInterface : DataInterface {
    fun getData(): String?
    fun setData(data: String?)
    fun getMimeType(): String?
    fun setMimeType(mimeType: String?)
    fun getFileType(): String?
    fun setFileType(fileType: String?)
    fun getTimestamp(): Long?
    fun setTimestamp(timestamp: Long?)
    fun getFileName(): String
    val cameraPosition: ImageData.CameraPosition? get() = null
    val cameraConnectionData: CameraConnectionData? get() = null
    val uploadMetadata: JSONObject? get() = null
    val cameraDataModel: CameraDataModel? get() = null
}

/** A stored file: its data is the path. */
open class FileData(private val name: String = "file_" + java.util.UUID.randomUUID()) : FileDataInterface {
    private var path: String? = null
    private var mime: String? = null
    private var type: String? = null
    private var time: Long? = null

    override fun getData() = path
    override fun setData(data: String?) { path = data }
    override fun getMimeType() = mime
    override fun setMimeType(mimeType: String?) { mime = mimeType }
    override fun getFileType() = type
    override fun setFileType(fileType: String?) { type = fileType }
    override fun getTimestamp() = time
    override fun setTimestamp(timestamp: Long?) { time = timestamp }
    override fun getFileName() = name

    override fun getHasData() = !path.isNullOrEmpty()

    override fun clear() {
        path?.let { java.io.File(it).delete() }
        path = null
        time = null
    }
}
