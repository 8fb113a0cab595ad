// Stand-in for the verification SDK's service registry (the SDK's own code is not in the tree):
// implementations registered per interface, with a fallback the caller names.
package com.ixrerex.core

import java.util.concurrent.ConcurrentHashMap

object ServiceLocator {
    private val implementations = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> setServiceImplementation(type: Class<T>, implementation: T) {
        implementations[type] = implementation
    }

    /** The registered implementation, else the fallback's; with neither this throws. */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> getServiceImplementation(type: Class<T>, fallback: (() -> T)? = null): T {
        @Suppress("UNCHECKED_CAST")
        return (implementations[type] as T?) ?: fallback?.invoke()
            ?: throw IllegalStateException("No implementation of ${type.name}")
    }
}
