/*
 * Measures and places the layout's children through Measurer2, using the given constraint set and
 * optimization level. It reads contentTracker before measuring and remeasureRequesterState after,
 * so a write to either state can start another measure pass.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it. LinkedHashMap keeps the
        // children in insertion order.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // reading the state makes content changes trigger a remeasure
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables,
            placeableMap, optimizationLevel
        )
        // Read only to subscribe: RemeasureAction flips this value to force a new measure.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
