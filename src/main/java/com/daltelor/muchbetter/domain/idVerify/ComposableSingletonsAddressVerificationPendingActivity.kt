package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable

/**
 * Compose content for AddressVerificationPendingActivity with an empty callback.
 */
object ComposableSingletonsAddressVerificationPendingActivity {
    @Composable
    fun pendingScreenContent() {
        // The empty callback means the screen's action does nothing here.
        AddressVerificationPendingScreen({})
    }
}
