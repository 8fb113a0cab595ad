/*
 * Coroutine block that ignores its scope and returns a.a.loadSync(b) for the single K it holds.
 */
package ixrerex.core

import kotlinx.coroutines.CoroutineScope as eq0

internal class G(

        private val a: I,
        private val b: K

) : suspend (eq0) -> Any {
    override suspend fun invoke(scope: eq0): Any {
        return a.a.loadSync(b)
    }
}
