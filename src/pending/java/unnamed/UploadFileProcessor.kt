/*
 * Uploads a file to storage on storage's IO dispatcher, using a mime type taken from the file
 * name.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class UploadFileProcessor(
    val storage: FileStorage,
    val network: UploadTransport,
    val fileResolver: FileResolver
) {
    suspend fun prepareUpload(file: File, name: String): Any? {
        val mimeType: MimeType = MimeType.mimeTypeFor(file.name)
        // Obtains a credential for each upload; its value, key and signature go to storage.upload.
        val credentials: CsvUtils = network.obtain()
        return withContext(storage.dispatchers.io) {
            storage.upload(
                credentials.value,
                credentials.key,
                file,
                mimeType,
                name,
                credentials.signature
            )
        }
    }
}
