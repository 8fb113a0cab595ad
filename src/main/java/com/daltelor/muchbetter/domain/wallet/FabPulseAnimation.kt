/*
 * Plays a one-time attention pulse on a scale Animatable. After a one-second pause it scales
 * toward 0.8 and back, then settles at 1. Only after that does it set the shared flag, so callers
 * can tell the pulse already ran.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateFabPulse(
    fabScaleAnimation: Animatable<Float, AnimationVector1D>,
    fabHasAnimated: MutableState<Boolean>
) {
    // If the coroutine is cancelled here or during either animation, the flag at the end is never
    // set.
    delay(1000)
    
    // Pulse animation - five reversing repeats toward 0.8, then settle back to 1
    fabScaleAnimation.animateTo(
        targetValue = 0.8f,
        animationSpec = repeatable(
            iterations = 5,
            animation = tween(
                durationMillis = 300,
                easing = EaseInOut
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Reverse mode with five iterations ends on a 0.8 leg, so this step returns to 1; the whole
    // run takes 1000 + 5×300 + 300 = 2800 ms.
    fabScaleAnimation.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseInOut
        )
    )
    
    fabHasAnimated.value = true
}
