// Stand-ins for the verification SDK's image settings (the SDK's own code is not in the tree).
package com.ixrerex.core.models

import java.io.Serializable

/** Tilt angles in degrees, both ends included. */
data class TiltRange(val minAngle: Int, val maxAngle: Int) : Serializable

/** Whether the flash is on for one requested image. */
data class FlashSettings(val flashOn: Boolean) : Serializable
