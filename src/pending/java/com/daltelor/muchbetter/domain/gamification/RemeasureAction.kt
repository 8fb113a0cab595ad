/*
 * Requests a remeasure by flipping the boolean that ConstraintMeasurePolicy reads, and marks the
 * constraint set as dirty.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Negating the value ensures each call stores a new value, so every call counts as a state
        // change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
