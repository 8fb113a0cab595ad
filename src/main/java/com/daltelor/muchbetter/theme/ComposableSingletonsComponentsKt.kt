/*
 * Holds reusable composable lambdas as fields of one internal object, so each lambda is created
 * once and can be passed wherever a composable slot parameter is expected. Four are small content
 * slots: a back-arrow icon, an OK button label, and a title and body for an error dialog. Each
 * reads its text from string resources at composition time. The rest build previews: a gallery of
 * buttons and balance labels placed inside a Scaffold, and an error dialog whose dismiss callback
 * does nothing.
 */
package com.daltelor.muchbetter.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R

// Composable lambdas shared by the components and their previews.
@Suppress("FunctionName", "ktlint")
internal object ComposableSingletonsComponentsKt {
    /**
     * The content description comes from a string resource so that accessibility services can
     * announce the icon.
     */
    val backNavigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can be
     * passed directly as a button's content.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
        )
    }

    val oopsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.oops),
        )
    }

    val genericErrorText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.error_generic),
        )
    }

    /**
     * Applies the Scaffold's inner padding before the extra 16.dp so the column clears any space
     * the Scaffold reserves. Children are spaced 16.dp apart and centred horizontally.
     */
    val buttonsPreviewContent: @Composable (PaddingValues) -> Unit = { values ->
        Column(
            modifier =
                Modifier
                    .padding(values)
                    .padding(16.dp)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Buttons appear in enabled and disabled pairs so both states of each style can be
            // compared, and every click handler is empty.
            ActionButton(
                textResId = R.string.continue_button,
            ) {
            }
            ActionButton(
                textResId = R.string.wearables_buy_now_title,
                enabled = false,
            ) {
            }
            ActionButtonTransparent(
                textResId = R.string.get_help,
            ) {
            }
            ActionButtonTransparent(
                textResId = R.string.get_help,
                enabled = false,
            ) {
            }
            ActionButtonTextSecondary(
                textResId = R.string.do_it_later,
            ) {
            }
            ActionButtonTextSecondary(
                textResId = R.string.do_it_later,
                enabled = false,
            ) {
            }
            // One sample amount has a leading symbol and the other a trailing code, so both
            // layouts show at the same text style.
            BalanceLabel("$456.78", MaterialTheme.typography.headlineMedium)
            BalanceLabel("123.90 RON", MaterialTheme.typography.headlineMedium)
        }
    }

    /**
     * Passes buttonsPreviewContent as the Scaffold body, which is how that lambda receives its
     * padding values.
     */
    val buttonsPreview: @Composable () -> Unit = {
        Scaffold(
            content = buttonsPreviewContent,
        )
    }

    val oopsErrorDialogPreview: @Composable () -> Unit = {
        OopsErrorDialog(
            onDismiss = {},
        )
    }
}
