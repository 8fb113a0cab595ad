/*
 * Shows a Compose screen for when NFC can't be used to activate a wearable, inside MBTheme3 so its
 * Material 3 colours and type apply. The screen keeps no state: each click goes straight to a
 * lambda from the caller. The showBackIcon flag alone decides the top bar's navigation: a back
 * arrow on the left when true, a skip button on the right when false, so exactly one appears. A
 * private helper gives both text buttons the same labelLarge style in the primary colour.
 */
package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * Screen shown when NFC is not available.
 *
 * @param showBackIcon: Whether the back icon is shown; otherwise a skip button is shown.
 * @param onBackClick: Function that is triggered onClick of the back icon.
 * @param onSkipClick: Function that is triggered onClick of the skip button.
 * @param onRetryClick: Function that is triggered onClick of the retry action button.
 * @param onActionClick: Function that is triggered onClick of the text button below the retry button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WearableNoNFCScreen(
    showBackIcon: Boolean,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    onRetryClick: () -> Unit,
    onActionClick: () -> Unit,
) = MBTheme3 {
    Scaffold(
        topBar = {
            TopAppBar(
                title = noNfcTitle,
                navigationIcon = {
                    if (showBackIcon) {
                        // The back arrow is composed only when showBackIcon is true, and its click
                        // goes straight to onBackClick.
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                },
                actions = {
                    if (!showBackIcon) {
                        // This is the inverse of the check in navigationIcon, so the skip button
                        // appears only when the back arrow doesn't and the user always has exactly
                        // one way out of the screen.
                        TextButton(onClick = { onSkipClick() }) {
                            dsSecondaryLabel(
                                text = stringResource(R.string.skip),
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            // The Scaffold's innerPadding is applied before the 16.dp margin, so the content
            // starts below the top bar. The 40.dp padding around the icon is added on top of the
            // column's 32.dp spacing.
            Icon(
                painter = painterResource(R.drawable.nfc),
                contentDescription = null,
                modifier = Modifier.padding(40.dp),
            )
            Text(
                text = stringResource(R.string.wearables_activate_no_nfc_description),
                textAlign = TextAlign.Center,
            )
            // This inner column aligns its children to Start, so the retry button and the text
            // button line up on the left with each other. The outer column still centres the group
            // as a whole.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The retry button is given a string resource id, and its trailing lambda forwards
                // the click to onRetryClick.
                ActionButton(R.string.wearables_activate_retry_nfc) {
                    onRetryClick()
                }
                // The click goes to onActionClick, which leads to the activate-with-code path
                // named by the label below.
                TextButton(onClick = onActionClick) {
                    dsSecondaryLabel(
                        text = stringResource(R.string.wearables_activate_no_nfc_with_code),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
}

@Preview(
    device = "id:pixel_8",
    showSystemUi = true,
    showBackground = true,
    name = "Wearable No NFC",
)
@Composable
private fun WearableNoNFCScreenPreview() {
    // Since showBackIcon is true here, the preview draws only the back-arrow variant. The skip
    // button branch is never rendered in the preview.
    WearableNoNFCScreen(
        showBackIcon = true,
        onBackClick = {},
        onSkipClick = {},
        onRetryClick = {},
        onActionClick = {},
    )
}

/**
 * A text button's label: the label style, in the given colour.
 */
@Composable
private fun dsSecondaryLabel(text: String, color: Color) =
    Text(text, color = color, style = MaterialTheme.typography.labelLarge)
