// Stand-in for the verification SDK's model store (the SDK's own code is not in the tree): one
// instance per model class, made on first use with its no-argument constructor.
package com.ixrerex.core.persistence

import com.ixrerex.core.model.StaticModel
import ixrerex.core.SessionStore
import java.util.concurrent.ConcurrentHashMap

class DataManager {
    private val models = ConcurrentHashMap<Class<*>, Any>()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    operator fun <T : Any> get(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return models.getOrPut(type) {
            try {
                type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            } catch (e: NoSuchMethodException) {
                throw InstantiationException("${type.name} has no no-argument constructor")
            }
        } as T
    }

    fun <T : Any> put(type: Class<T>, model: T) {
        models[type] = model
    }

    /** Writes every model that can be serialized, by class name. */
    fun persist(session: SessionStore) {
        models.forEach { (type, model) -> if (model is java.io.Serializable) session.put(type.name to model) }
    }

    fun models(): Map<Class<*>, Any> = models.toMap()
}
