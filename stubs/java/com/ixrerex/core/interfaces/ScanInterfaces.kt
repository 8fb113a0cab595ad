// Stand-ins for the verification SDK's scan part interfaces (the SDK's own code is not in the tree).
package com.ixrerex.core.interfaces

import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import com.ixrerex.core.models.ApiCallDataModel
import ixrerex.core.FileMetadata
import ixrerex.core.MultipartItem
import ixrerex.core.ParcelFileImage
import ixrerex.core.PdfDocument
import ixrerex.core.ScanImage

/** A part whose upload the backend can check at once (instant feedback). */
interface UsabilityInterface {
    val shouldEnableUsability: Boolean
    fun getMultipartItemsForResultKeys(model: ApiCallDataModel): List<MultipartItem>
}

interface UploadFileInterface {
    companion object {
        /**
         * Opens an attached file: a PDF when it starts with "%PDF", else an image. Null when the
         * first bytes can't be read.
         */
        @JvmStatic
        fun createFromFile(descriptor: ParcelFileDescriptor): ScanImage? {
            val head = ByteArray(5)
            val read = try {
                Os.pread(descriptor.fileDescriptor, head, 0, head.size, 0)
            } catch (e: Exception) {
                return null
            }
            Os.lseek(descriptor.fileDescriptor, 0, OsConstants.SEEK_SET)
            return if (read >= 4 && String(head, 0, 4, Charsets.US_ASCII) == "%PDF") PdfDocument(descriptor)
            else ParcelFileImage(descriptor, FileMetadata("image/*", "IMAGE"))
        }
    }
}
