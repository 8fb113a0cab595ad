// Stand-in for the verification SDK's session store (the SDK's own code is not in the tree): the
// session's values written one after another to a file, while the lock file says a write is on.
package ixrerex.core

import com.ixrerex.core.models.AuthorizationModel
import java.io.Closeable
import java.io.File
import java.io.ObjectOutputStream

class SessionStore(
    private val sessionKey: AuthorizationModel.SessionKey,
    private val file: File,
    private val lockChecker: FileLockChecker,
) : Closeable {
    private var output: ObjectOutputStream? = null

    /** False when another write holds the lock or the file can't be opened. */
    fun open(): Boolean {
        if (lockChecker.isLocked()) return false
        return try {
            lockChecker.lockFile.writeText("true")
            output = ObjectOutputStream(file.outputStream())
            true
        } catch (e: Exception) {
            false
        }
    }

    fun put(value: Any?) {
        output?.writeObject(value)
    }

    override fun close() {
        output?.close()
        output = null
        lockChecker.lockFile.delete()
    }
}
