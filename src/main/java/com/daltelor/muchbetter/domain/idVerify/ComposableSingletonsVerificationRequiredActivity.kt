/*
 * Builds the verification-required pieces: a top app bar titled by requiredTitleText, and the
 * required screen with fixed instructions and a no-op callback. The title reads id_verify_title,
 * the same resource the success title uses.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R

/**
 * Compose content for VerificationRequiredActivity
 * Creates compose content with empty lambdas and hardcoded data.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsVerificationRequiredActivity {
    @Composable
    fun requiredTopBar() {
        // The title is a composable lambda, so stringResource runs during composition, as it must.
        TopAppBar(
            title = { requiredTitleText() }
        )
    }

    @Composable
    fun requiredBodyContent() {
        // The instructions are one inline English string, not a resource, and the empty lambda
        // leaves the screen's action doing nothing.
        VerificationRequiredScreen(
            "We will ask you to take a picture of your government-issued ID, for example your Passport, Driving License or National ID.\n\nPlease use a valid document. Expired documents will not be accepted!",
            {}
        )
    }

    @Composable
    fun requiredTitleText() {
        Text(stringResource(R.string.id_verify_title))
    }
}
