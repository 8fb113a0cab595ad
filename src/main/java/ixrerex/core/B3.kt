/*
 * Adapts a no-argument suspend block into a suspend function that takes a CoroutineScope, which it
 * ignores.
 */
package ixrerex.core

import kotlinx.coroutines.CoroutineScope

internal class B3(

        private val b: suspend () -> Unit

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b()
    }
}
