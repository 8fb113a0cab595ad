package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable

/**
 * Compose content for VerificationFailedActivity
 * Creates compose content with empty lambdas.
 */
object ComposableSingletonsVerificationFailedActivity {
    @Composable
    fun failedScreenContent() {
        // The empty callback means the screen's only action does nothing.
        VerificationFailedScreen(
            {}
        )
    }
}
