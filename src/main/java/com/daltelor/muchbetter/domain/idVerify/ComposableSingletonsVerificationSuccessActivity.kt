/*
 * Builds the verification-success pieces: a top app bar whose title reads id_verify_title, and the
 * success screen with an empty callback.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R

/**
 * Compose content for VerificationSuccessActivity
 * Creates compose content with empty lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsVerificationSuccessActivity {
    @Composable
    fun successTopBar() {
        TopAppBar(
            title = { successTitleText() },
        )
    }

    @Composable
    fun successTitleText() {
        // stringResource can only be called from a composable, which is why the title is its own
        // function.
        Text(stringResource(R.string.id_verify_title))
    }

    @Composable
    fun successScreenContent() {
        // The callback is a no-op, so the screen's action does nothing.
        VerificationSuccessScreen({})
    }
}
