package ixrerex.liveness

import java.util.Locale

/**
 * The face's distance step of the liveness check. Prints in lower case, e.g. "near".
 */
enum class Distance {
    INITIAL,
    NEAR,
    FAR;

    override fun toString(): String = name.lowercase(Locale.ROOT)

    companion object
}

fun Distance.Companion.fromStepName(name: String): Distance {
    return when (name.lowercase(Locale.ROOT)) {
        "far" -> Distance.FAR
        "near", "near_photinus" -> Distance.NEAR
        else -> Distance.INITIAL
    }
}
