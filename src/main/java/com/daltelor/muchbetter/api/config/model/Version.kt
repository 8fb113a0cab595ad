/*
 * Deserializes client version data and works out whether an update exists and whether it must be
 * forced: isForce holds only when an update is available, min_version exceeds 104372 and
 * cutoff_date is already in the past.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as d42
import kotlinx.datetime.Clock as f42

@Serializable
class Version(
    val client: String,
    @SerialName("min_version") private val minVersion: Int,
    @SerialName("cutoff_date") val cutOffDate: d42,
    @SerialName("latest_version") private val latestVersion: Int
) {
    // 104372 is the version code of this build
    val isForce get() =
        isUpdateAvailable && minVersion > 104372 && cutOffDate.compareTo(f42.System.now()) < 0

    /**
     * For example, latest_version 104372 gives false, and 104373 gives true.
     */
    val isUpdateAvailable get() = latestVersion > 104372

}
