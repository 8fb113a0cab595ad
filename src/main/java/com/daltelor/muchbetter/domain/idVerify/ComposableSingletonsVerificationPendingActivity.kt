/*
 * Builds the pending-verification pieces: a top app bar titled by pendingTitleText, and the
 * pending screen fed a fixed English message. The title comes from a string resource, while the
 * body text is written inline and so is not localized.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R

/**
 * Compose content for VerificationPendingActivity
 * Creates compose content with hardcoded data.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsVerificationPendingActivity {
    @Composable
    fun pendingTopBar() {
        // TopAppBar is experimental in Material3, hence the object-level OptIn.
        TopAppBar(
            title = { pendingTitleText() }
        )
    }

    @Composable
    fun pendingBodyContent() {
        // The whole message is one string, with a blank line separating its two paragraphs.
        VerificationPendingScreen(
            "Your ID is being verified. This will normally take 2-3 minutes (sometimes longer).\n\nOnce verified we will send you an SMS confirmation. If you have any questions in the meantime, please contact: support@wallet.example"
        )
    }

    @Composable
    fun pendingTitleText() {
        Text(stringResource(R.string.id_verify_pending))
    }
}
