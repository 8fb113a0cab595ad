// Stand-in for the verification SDK's environment helper (the SDK's own code is not in the tree).
package com.ixrerex.core.environment

import android.content.Context
import java.io.File

object Environment {
    /** The SDK's private files of this app. */
    @JvmStatic
    fun getDataDirectory(context: Context): File = File(context.filesDir, "ixrerex").apply { mkdirs() }

    /** TensorFlow Lite comes with the app's libraries; nothing to load separately. */
    @JvmStatic
    fun loadTensorflow(context: Context) {}

    /** The native liveness client comes with the vendor's SDK and can't be had: never loaded. */
    @JvmStatic
    @JvmOverloads
    fun loadDaClientLib(context: Context, force: Boolean = false): Boolean = false
}
