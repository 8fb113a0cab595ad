// Stand-in for the verification SDK's file observer of API 29+ (the SDK's own code is not in the
// tree): on every change of the lock file it sends the current lock state.
package ixrerex.core

import android.os.FileObserver
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

class ScopedFileObserver(
    private val scope: ProducerScope<Boolean>,
    private val lockChecker: FileLockChecker,
    file: File,
) : FileObserver(file, MODIFY) {
    override fun onEvent(event: Int, path: String?) {
        scope.trySend(lockChecker.isLocked())
    }
}
