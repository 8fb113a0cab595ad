package ixrerex.core

import kotlinx.coroutines.CoroutineScope as eq0

internal class C3(

    private val b: suspend () -> Unit

) : suspend (eq0) -> Unit {
    /**
     * scope is ignored; this only runs b.
     */
    override suspend fun invoke(scope: eq0) {
        b()
    }
}
