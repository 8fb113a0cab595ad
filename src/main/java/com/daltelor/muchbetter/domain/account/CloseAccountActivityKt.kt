/*
 * Lays out the account-closure screen as a stateless composable. It has a top bar, then a
 * scrolling, centered column with a warning icon, subtitle, footnote, action button and go-back
 * button. The caller supplies the subtitle, footnote and both callbacks, while the remaining
 * labels come from fixed resources. System back, the top-bar back and the go-back button all call
 * the same onNavigateBack. A preview renders the screen with the non-EEA strings and no-op
 * callbacks.
 */
package com.daltelor.muchbetter.domain.account

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.linkify

@Composable
internal fun CloseAccountScreen(
    subtitle: String,
    footnote: String,
    onCloseAccount: () -> Unit,
    onNavigateBack: () -> Unit
) {

    // Routes system back to onNavigateBack while this composable is shown, so it behaves like the
    // on-screen back controls.
    BackHandler { onNavigateBack() }

    // In the column below, verticalScroll is applied before the paddings. The scaffold insets and
    // the extra 16dp therefore pad the scrolled content and move with it.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.close_account_title,
                onBackClick = onNavigateBack,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The tint uses the theme's primary color, so the icon follows the active color
                // scheme.
                Image(
                    imageVector = Icons.Rounded.Warning,
                    contentDescription = stringResource(R.string.content_description_icon),
                    modifier = Modifier.size(104.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                )

                // Only the subtitle passes through linkify. The footnote below is shown as plain
                // text.
                Text(
                    text = subtitle.linkify(),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = footnote,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
                // This button does not close anything itself. It calls onCloseAccount, and in the
                // activity that opens a confirmation dialog first.
                ActionButton(
                    textResId = R.string.close_account_keep_open,
                    onClick = onCloseAccount
                )
                TextButton(onClick = onNavigateBack) {
                    Text(text = stringResource(R.string.go_back))
                }
            }
        }
    )
}

@Preview
@Composable
fun PreviewCloseAccountScreen() {
    MBTheme3 {
        // The description is given a format argument, so the resource formats without the
        // activity's contact value.
        CloseAccountScreen(
            subtitle = stringResource(R.string.close_account_description_row, ""),
            footnote = stringResource(R.string.close_account_footnote_row),
            onCloseAccount = {},
            onNavigateBack = {}
        )
    }
}
