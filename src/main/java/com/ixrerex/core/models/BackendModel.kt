/*
 * Keeps a per-class retry counter for backend calls and tells a caller whether that class has used
 * up its retry limit; classes in RetryExclusions are never counted.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import java.util.concurrent.ConcurrentHashMap
import ixrerex.core.RetryExclusions

@PersistWith("BackendModel")
class BackendModel internal constructor(): StaticModel {

    /**
     * counter for retries, per backend call class
     */
    val counters = ConcurrentHashMap<Class<*>, Int>()

    /**
     * Compares the count from before the increment with limit: with limit 3, the first three calls
     * return false and the fourth returns true.
     */
    fun checkAndIncreaseCounter(clazz: Class<*>, limit: Int): Boolean {

        if (clazz in RetryExclusions.classes) return false
        val ret = counters[clazz] ?: run {
            val def = 0
            counters.putIfAbsent(clazz, def) ?: def
        }
        counters[clazz] = ret + 1
        return ret >= limit
    }
}
