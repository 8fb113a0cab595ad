/*
 * Places the measured children of the coins screen's constraint layout by handing the placement
 * scope to the measurer.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

/** Places the measured children of the coins screen's ConstraintLayout. */
class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Lambda<Unit>(1),
    (Placeable.PlacementScope) -> Unit {
    /**
     * The measurer lays out using both the child list and the measurable-to-placeable map, so both
     * must come from the same measure pass.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        this.measurer.performLayout(
            scope,
            this.measurables,
            this.placeableMap,
        )
    }
}
