package com.daltelor.muchbetter.api.config.model

/**
 * Pairs the countdown settings with the category list; neither field has a default.
 */
data class PointsConfig(
        val countdown: CountdownConfig,
        val categories: List<Category>
)
