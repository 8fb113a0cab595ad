// Stand-in for the verification SDK's reflection helper (the SDK's own code is not in the tree).
package com.ixrerex.core.util

object ReflectionUtil {
    /** The value of a declared field of [type] on [target]; [accessible] lifts access checks. */
    @JvmStatic
    fun <T> getMember(type: Class<*>, name: String, target: Any?, accessible: Boolean): T? {
        val field = type.getDeclaredField(name)
        if (accessible) field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(target) as T?
    }
}
