package ixrerex.core

import java.util.Locale

import unnamed.eq0
import unnamed.hg0
import unnamed.lz0
import unnamed.pu0

internal class H(

        private val e: W2,
        private val f: List<K>,
        private val g: I

) : suspend (eq0) -> Boolean {
    override suspend fun invoke(scope: eq0): Boolean {
        // A missing entry for e counts as empty, so the result is true.
        val models = v2.a[e] ?: emptyArray()
        if (models.isEmpty()) {
            return true
        }
        val list = mutableListOf<Any?>()
        models.forEach { modelName ->
            val k = f.firstOrNull { model -> model.a.lowercase(Locale.ROOT) == modelName.lowercase(Locale.ROOT) }
            k?.let {
                val future = pu0.c(scope, lz0.a, G(g, it), 2)
                list.add(future)
            }
        }
        // Every result must be the Boolean true. An empty list also gives true.
        return hg0.f(list).all { obj -> obj as Boolean }
    }
}
