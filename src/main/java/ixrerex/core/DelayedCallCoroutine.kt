/*
 * Runs the checker's watchCheck and gives it up if it takes longer than one second.
 */
package ixrerex.core

import kotlinx.coroutines.withTimeoutOrNull

internal
suspend
fun
delayedCallCoroutine(scanActivity: FileLockChecker)
{
    withTimeoutOrNull(1000L) { scanActivity.watchCheck() }
}
