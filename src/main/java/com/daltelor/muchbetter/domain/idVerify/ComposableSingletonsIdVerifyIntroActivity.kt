/*
 * Supplies three fixed renderings of IdVerifyIntroScreen with no-op callbacks, so taps do nothing.
 * All three pass the same first, second, third and fifth flags; they differ only in the fourth and
 * sixth.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable

/**
 * Compose content for IdVerifyIntroActivity
 * Creates compose content with empty lambdas.
 */
object ComposableSingletonsIdVerifyIntroActivity {
    @Composable
    fun introContentFull() {
        IdVerifyIntroScreen(
            false,
            false,
            true,
            true,
            false,
            true,
            {},
            {}
        )
    }

    @Composable
    fun introContentWithStart() {
        // Fourth flag is false here, sixth is true.
        IdVerifyIntroScreen(
            false,
            false,
            true,
            false,
            false,
            true,
            {},
            {}
        )
    }

    @Composable
    fun introContentWithSecondary() {
        // Sixth flag is false here, fourth is true.
        IdVerifyIntroScreen(
            false,
            false,
            true,
            true,
            false,
            false,
            {},
            {}
        )
    }
}
