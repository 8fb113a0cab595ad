package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable

/**
 * Compose content for IdVerifyEmailActivity
 * Creates compose content with empty lambdas.
 */
object ComposableSingletonsIdVerifyEmailActivity {
    @Composable
    fun emailScreenContent() {
        // Both callbacks are empty, so neither action has any effect.
        IdVerifyEmailScreen(
            {},
            {}
        )
    }
}
