/*
 * Coroutine block that starts one G per matching entry of f on the IO dispatcher. It returns true
 * only if every result is true.
 */
package ixrerex.core

import java.util.Locale

import kotlinx.coroutines.CoroutineScope as eq0
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class H(

        private val e: W2,
        private val f: List<K>,
        private val g: I

) : suspend (eq0) -> Boolean {
    override suspend fun invoke(scope: eq0): Boolean {
        // A missing or empty lookup for e counts as success.
        val models = v2.a[e] ?: emptyArray()
        if (models.isEmpty()) {
            return true
        }
        val list = mutableListOf<Any?>()
        models.forEach { modelName ->
            val k = f.firstOrNull { model -> model.a.lowercase(Locale.ROOT) == modelName.lowercase(Locale.ROOT) }
            k?.let {
                val future = scope.async(Dispatchers.IO, block = G(g, it))
                list.add(future)
            }
        }
        // Awaits all jobs. With none started the result is true, and a non-Boolean result throws
        // on the cast.
        return list.map { it as Deferred<*> }.awaitAll().all { obj -> obj as Boolean }
    }
}
