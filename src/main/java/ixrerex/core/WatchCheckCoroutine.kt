/*
 * Returns at once if locked, otherwise waits for lockStateFlow's first false.
 */
package ixrerex.core

import kotlinx.coroutines.flow.first

internal suspend fun FileLockChecker.watchCheck() {
    if (isLocked()) return

    (lockStateFlow as kotlinx.coroutines.flow.Flow<Boolean>?)?.first { !it }
}
