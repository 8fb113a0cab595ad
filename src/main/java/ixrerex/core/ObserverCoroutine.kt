/*
 * Emits lock states into a producer channel through a FileObserver, using ScopedFileObserver from
 * Android Q onward and FileLockObserver before that.
 */
package ixrerex.core

import android.os.Build
import android.os.FileObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun FileLockChecker.observeWatcher(scope: ProducerScope<Boolean>) {
    val observer: FileObserver =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ScopedFileObserver(scope, this, lockFile)
        else FileLockObserver(scope, this, lockFile.path)
    // A false is queued before watching starts, and the observer stops only when the channel
    // closes.
    scope.trySend(false)
    observer.startWatching()
    scope.awaitClose { observer.stopWatching() }
}
