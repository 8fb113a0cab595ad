/*
 * Wraps a PDF file descriptor as a ScanImage. It checks size, encryption and page count against
 * limits, renders the first page to a bitmap, and copies a file into app storage. Validation and
 * rendering each work on a dup of the descriptor, so the original stays open until close.
 * saveToFile copies from the descriptor passed to it, not from the field.
 */
package ixrerex.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.core.util.byteArrayOfInts
import com.ixrerex.core.util.findSequence
import com.ixrerex.sdk.retry.IxrerexRetryReason
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class PdfDocument(internal val descriptor: ParcelFileDescriptor) : ScanImage {

    /**
     * Read once from fstat when the object is built, so later growth of the file is not seen.
     */
    private val size = Os.fstat(descriptor.fileDescriptor).st_size
    override fun validateImage(maxSize: Int, maxPages: Int, context: MobileContext): IxrerexRetryReason? {
        // An oversized file returns reason 404 before any bytes are read.
        if (size > maxSize) {
            return IxrerexRetryReason(
                404,
                context.getString(R.string.ixrerex_dv_retry_maximum_size_limit_exceeded)
            )
        }

        val peek = ByteArray(1024)
        // Reads at most the last 1024 bytes. A 5000-byte file reads 1024 bytes from offset 3976,
        // and a 300-byte file reads all 300 from offset 0.
        val peekSize = min(peek.size.toLong(), size).toInt()
        val peekStart = max(0L, size - peekSize)
        // pread leaves the descriptor's file offset unchanged.
        Os.pread(descriptor.fileDescriptor, peek, 0, peekSize, peekStart)
        if (peek.findSequence(encryptMarker) != -1) {
            // PDF is encrypted, we won't be able to get any information out of this
            throw SecurityException("PDF Encrypted")
        }

        // check for page-count limit
        descriptor.dup().use {
            // PdfRenderer takes ownership of the descriptor it gets and closes it, hence the dup.
            PdfRenderer(it).use {
                // A count equal to maxPages passes, and only a higher count returns 403.
                if (it.pageCount > maxPages) {
                    return IxrerexRetryReason(
                        403,
                        context.getString(R.string.ixrerex_dv_retry_page_limit)
                    )
                }
            }
        }

        return null
    }

    private val encryptMarker =
        byteArrayOfInts('/'.code, 'E'.code, 'n'.code, 'c'.code, 'r'.code, 'y'.code, 'p'.code, 't'.code)

    override fun decodeBitmap(): Bitmap? {
        return descriptor.dup().use {
            try {
                // Only page 0 is rendered.
                PdfRenderer(it).use { renderer -> renderer.openPage(0).use { page ->
                    val bitmap =
                        Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The white fill keeps areas the page leaves unpainted from being transparent.
                    canvas.drawColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                } }
            } catch (e: Exception) {
                // Any failure in opening or rendering returns null, and the dup is still closed by
                // use.
                null
            }
        }
    }

    override fun close() {
        try {
            descriptor.close()
        } catch (e: Exception) {
            // failures on close are ignored
        }
    }

    override fun getMimeType(): String = "application/pdf"

    override fun getFileName(): String = "PDF"

    override fun saveToFile(
        descriptor: ParcelFileDescriptor,
        key: AuthorizationModel.SessionKey,
        context: MobileContext
    ): File {
        // Named tmp_ plus the current millis, so two saves in the same millisecond share a name.
        val file = File(Environment.getDataDirectory(context), java.lang.String.format(Locale.ENGLISH, "%s%d", "tmp_", System.currentTimeMillis()))
        // Rewinds because FileInputStream reads from the descriptor's current offset.
        Os.lseek(descriptor.fileDescriptor, 0, OsConstants.SEEK_SET)
        if (!FileUtil.saveToFile(FileInputStream(descriptor.fileDescriptor), file, key)) {
            throw Exception("Could not save file")
        }
        return file
    }
}
