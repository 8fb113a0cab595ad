package com.daltelor.muchbetter.domain.profile

import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * Both callbacks ignore input, so the preview stays in this state.
 */
@Composable
fun ResidencyPreview() {
    MBTheme3() {
        // No country selected, no error, not enabled
        ResidencyComponent(
            null,
            {},
            false,
            false,
            {}
        )
    }
}
