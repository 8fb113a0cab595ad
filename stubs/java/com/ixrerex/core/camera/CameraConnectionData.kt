// Stand-in for the verification SDK's camera connection record (the SDK's own code is not in the
// tree): which process and thread delivered a frame, taken when collecting is on.
package com.ixrerex.core.camera

import java.io.Serializable

data class CameraConnectionData(val processId: Int, val threadName: String, val timestamp: Long) : Serializable {
    companion object {
        /** A record of the calling thread, or null when collecting is off. */
        @JvmStatic
        fun get(collect: Boolean): CameraConnectionData? =
            if (collect) CameraConnectionData(android.os.Process.myPid(), Thread.currentThread().name, System.currentTimeMillis()) else null
    }
}
