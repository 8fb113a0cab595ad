package ixrerex.liveness

import ixrerex.liveness.Distance
import java.util.Locale

fun Distance.Companion.fromStepName(name: String): Distance {
    // Matching ignores case under Locale.ROOT. Unknown names fall back to INITIAL.
    return when (name.lowercase(Locale.ROOT)) {
        "far" -> Distance.FAR
        "near", "near_photinus" -> Distance.NEAR
        else -> Distance.INITIAL
    }
}
