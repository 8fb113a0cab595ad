/*
 * kotlinx-serializable pair of a countdown config and a category list.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class PointsConfig(
        val countdown: CountdownConfig,
        val categories: List<Category>
)
