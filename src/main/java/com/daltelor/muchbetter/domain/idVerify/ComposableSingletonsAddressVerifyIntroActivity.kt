package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable

/**
 * Compose content for AddressVerifyIntroActivity
 * Creates compose content with empty lambdas.
 */
object ComposableSingletonsAddressVerifyIntroActivity {
    @Composable
    fun introScreenContent() {
        // Both callbacks are empty, so neither action has any effect.
        AddressVerifyIntroScreen(
            {},
            {}
        )
    }
}
