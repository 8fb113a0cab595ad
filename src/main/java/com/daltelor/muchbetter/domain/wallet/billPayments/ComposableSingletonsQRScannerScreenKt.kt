/*
 * Builds two QR scanner screen layouts as reusable composable lambdas, each a Scaffold whose top
 * bar and content are themselves lambdas held in vals of this file. scaffoldWithOverlayLambda
 * pairs the plain top bar with only the camera permission prompt. scaffoldWithPromptLambda pairs
 * the top bar that passes false with the prompt covered by a dimming overlay and spinner. The
 * scaffold lambdas read the other vals when they run, not when they are created, so declaring
 * those vals further down still works.
 */
@file:Suppress("NOTHING_TO_INLINE", "unused")

package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.TopBar

internal val scaffoldWithOverlayLambda: @Composable (() -> Unit) = { renderScaffoldWithOverlay() }

@Composable
private fun renderCameraPermissionOverlay(padding: PaddingValues) {
    renderCameraPermissionPrompt(padding)
    // Emitted after the prompt, so this full-size box draws over it; black at 0.8 alpha dims the
    // prompt while the spinner sits centred.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

internal val scaffoldWithPromptLambda: @Composable (() -> Unit) = { renderScaffoldWithPrompt() }

@Composable
private fun renderCameraPermissionPrompt(padding: PaddingValues) {
    NeedCameraPermission(padding, {})
}

@Composable
private inline fun renderScaffoldWithOverlay() {
    Scaffold(
        topBar = topBarLambda,
        content = cameraPermissionPromptLambda,
    )
}

@Composable
private fun renderTopBarScaffold() {
    TopBar(
        titleResId = R.string.qr_scanner_title,
        onBackClick = {},
    )
}

internal val topBarLambda: @Composable (() -> Unit) = { renderTopBarScaffold() }

@Composable
private inline fun renderScaffoldWithPrompt() {
    Scaffold(
        topBar = scaffoldTopBarLambda,
        content = cameraPermissionOverlayLambda,
    )
}

internal val scaffoldTopBarLambda: @Composable (() -> Unit) = { renderScaffoldWithTopBar() }

@Composable
private fun renderScaffoldWithTopBar() {
    // The unnamed false fills TopBar's second parameter by position, the only difference from the
    // top bar above.
    TopBar(
        titleResId = R.string.qr_scanner_title,
        false,
        onBackClick = {},

    )
}

@Composable
private fun renderTitleText(rowScope: RowScope) {
    Text(text = stringResource(R.string.qr_scanner_title))
}

/**
 * Passes its RowScope receiver on to renderTitleText, which shows the QR scanner title string.
 */
internal val titleTextLambda: @Composable (RowScope.() -> Unit) = { renderTitleText(this) }

internal val cameraPermissionPromptLambda: @Composable (((PaddingValues) -> Unit)) = { renderCameraPermissionPrompt(it) }

internal val cameraPermissionOverlayLambda: @Composable (((PaddingValues) -> Unit)) = { renderCameraPermissionOverlay(it) }
