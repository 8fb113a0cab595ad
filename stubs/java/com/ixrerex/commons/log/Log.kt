// Stand-in for the verification SDK's logger (the SDK's own code is not in the tree): writes to
// android.util.Log under the given tag, or under "Ixrerex" when only a message is given.
package com.ixrerex.commons.log

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, OFF }

object Log {
    private const val TAG = "Ixrerex"

    private fun write(priority: Int, tag: String, message: String?, e: Throwable?) {
        android.util.Log.println(priority, tag, listOfNotNull(message, e?.let { android.util.Log.getStackTraceString(it) }).joinToString("\n"))
    }

    @JvmStatic fun v(message: String) = write(android.util.Log.VERBOSE, TAG, message, null)
    @JvmStatic fun v(tag: String, message: String?) = write(android.util.Log.VERBOSE, tag, message, null)
    @JvmStatic fun d(message: String) = write(android.util.Log.DEBUG, TAG, message, null)
    @JvmStatic fun d(tag: String, message: String?) = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun d(tag: String, e: Throwable) = write(android.util.Log.DEBUG, tag, null, e)
    @JvmStatic fun i(message: String) = write(android.util.Log.INFO, TAG, message, null)
    @JvmStatic fun i(tag: String, message: String?) = write(android.util.Log.INFO, tag, message, null)
    @JvmStatic fun w(message: String) = write(android.util.Log.WARN, TAG, message, null)
    @JvmStatic fun w(tag: String, message: String?) = write(android.util.Log.WARN, tag, message, null)
    @JvmStatic fun w(tag: String, message: String?, e: Throwable?) = write(android.util.Log.WARN, tag, message, e)
    @JvmStatic fun e(message: String) = write(android.util.Log.ERROR, TAG, message, null)
    @JvmStatic fun e(tag: String, message: String?) = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun e(tag: String, e: Throwable) = write(android.util.Log.ERROR, tag, null, e)
    @JvmStatic fun e(tag: String, message: String?, e: Throwable?) = write(android.util.Log.ERROR, tag, message, e)
    @JvmStatic fun printStackTrace(e: Throwable) = write(android.util.Log.ERROR, TAG, null, e)
    @JvmStatic fun log(level: LogLevel, tag: String, message: String?) {
        if (level != LogLevel.OFF) write(android.util.Log.VERBOSE + level.ordinal, tag, message, null)
    }
    /** The message with the calling thread's name, under [tag]. */
    @JvmStatic @JvmOverloads fun logThreadInfoWithMessage(message: String?, tag: String, level: LogLevel = LogLevel.DEBUG) =
        log(level, tag, "[${Thread.currentThread().name}] $message")
}
