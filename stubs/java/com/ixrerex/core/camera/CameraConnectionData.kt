// Stand-in for the verification SDK's camera connection record (the SDK's own code is not in the
// tree): a probe of the camera stack, as the stack trace of a failed image reader (empty when it
// worked), taken when collecting is on.
package com.ixrerex.core.camera

import com.ixrerex.core.ServiceLocator
import java.io.Serializable

class CameraConnectionData(val data: Array<String>) : Serializable {
    override fun equals(other: Any?) = other is CameraConnectionData && data.contentEquals(other.data)

    override fun hashCode() = data.contentHashCode()

    companion object {
        /** A fresh probe through the registered connection check, or null when collecting is off. */
        @JvmStatic
        fun get(collect: Boolean): CameraConnectionData? =
            if (collect) ServiceLocator.getServiceImplementation(CameraConnectionInterface::class.java) { DefaultCameraConnection() }.get()
            else null
    }
}

/** Probes the camera stack. */
interface CameraConnectionInterface {
    fun get(): CameraConnectionData
}
