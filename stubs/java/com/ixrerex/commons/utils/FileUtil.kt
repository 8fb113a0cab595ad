// Stand-in for the verification SDK's file helper (the SDK's own code is not in the tree).
package com.ixrerex.commons.utils

import com.ixrerex.core.models.AuthorizationModel
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

object FileUtil {
    /** SHA-256 of the file as lowercase hex, or null when it can't be read. */
    @JvmStatic
    fun checksumFromFile(file: File): String? = try {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }

    /** Writes the buffer's remaining bytes into the file for this session; false when that fails. */
    @JvmStatic
    fun saveToFile(buffer: java.nio.ByteBuffer, file: File, sessionKey: AuthorizationModel.SessionKey?): Boolean {
        val bytes = ByteArray(buffer.remaining())
        buffer.duplicate().get(bytes)
        return saveToFile(bytes.inputStream(), file, sessionKey)
    }

    /** Copies the stream into the file for this session; false when that fails. */
    @JvmStatic
    fun saveToFile(input: InputStream, file: File, sessionKey: AuthorizationModel.SessionKey?): Boolean = try {
        file.parentFile?.mkdirs()
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }
}
