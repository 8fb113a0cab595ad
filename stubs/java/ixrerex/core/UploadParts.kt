// Stand-ins for parts of the verification SDK's upload (the SDK's own code is not in the tree):
// the multipart uploader's file list, the subscriber of a backend call and the preload list.
package ixrerex.core

import com.ixrerex.core.data.scan.FileDataInterface
import com.ixrerex.core.network.ByteArrayDownloadTask
import com.ixrerex.core.network.DownloadTask
import org.json.JSONObject

/** Collects the files of one upload with their metadata, in order. */
class FileMetaDataUploader {
    val files = mutableListOf<Pair<JSONObject, FileDataInterface>>()

    fun addFilesWithMetaData(metaData: JSONObject, file: FileDataInterface) {
        files += metaData to file
    }
}

/** A model file named in the preload configuration. */
interface CdnPreloadItem {
    fun getName(): String
    fun getFile(): String
    fun getChecksum(): String
}

/** Fetches the preload configuration. */
class CdnPreloader(@JvmField val loader: ByteArrayDownloadTask) {
    /** The outcome of the last load: null while it runs. */
    @Volatile
    var loaded: Boolean? = null
}

/** Records how the preload configuration download ended. */
class PreloadListener(private val preloader: CdnPreloader) : DownloadTask.ProgressListener<ByteArray> {
    override fun isRateLimitExceeded() = false
    override suspend fun onProgressUpdate(percent: Float) {}
    override suspend fun onProgressException(e: Exception?) { preloader.loaded = false }
    override suspend fun onProgressDone(data: ByteArray?) { preloader.loaded = data != null }
}

/** Finds the numeric version in the SDK's version string. */
object VersionPattern {
    @JvmField
    val regex = Regex("\\d+\\.\\d+\\.\\d+")
}
