package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * TopAppBar is an experimental Material 3 API, so using it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WearableNFCActivateScreen(showBack: Boolean, isBusy: Boolean, onBack: () -> Unit, onSkip: () -> Unit, onActivate: () -> Unit) {
    // Everything sits inside MBTheme3 so the MaterialTheme colours and typography used below come
    // from that theme.
    MBTheme3 {
        // Scaffold padding is applied before the 16dp margin so content starts below the top bar.
        // The progress bar is hidden by alpha rather than removed, so it keeps its height and the
        // layout does not jump when isBusy changes. In the Box the image sets the size, and the
        // activate-with-code button is drawn over it at the bottom centre.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(
                        modifier = Modifier,
                        text = stringResource(R.string.wearables_activate_with_nfc_title_android)
                    ) },
                    navigationIcon = {
                        if (showBack) {
                            // showBack picks the way out of this screen: a back arrow when true, a
                            // skip button in actions when false, so exactly one of the two is
                            // shown.
                            IconButton(
                                onClick = onBack,
                                content = {
                                    Icon(
                                        modifier = Modifier,
                                        imageVector = (Icons.AutoMirrored.Default.ArrowBack),
                                        contentDescription = ("")
                                    )
                                }
                            )
                        }
                    },
                    actions = {
                        if (!showBack) {
                            // Skip is offered only when there is no back arrow, and it just calls
                            // onSkip.
                            TextButton(
                                onClick = { onSkip() },
                                content = { Text(
                                    modifier = Modifier,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = (MaterialTheme.typography.titleSmall).copy(color = Color(0xFF666666)),
                                    text = stringResource(R.string.wearables_activate_skip_button_android)
                                ) }
                            )
                        }
                    }
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    modifier = Modifier,
                                    text = stringResource(R.string.wearables_activate_with_nfc_description_android)
                                )
                                LinearProgressIndicator(
                                    modifier = Modifier
                                        .alpha((if (isBusy) 1.0f else 0.0f))
                                        .fillMaxWidth()
                                )
                            }
                        )
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                            content = {
                                Image(
                                    painter = painterResource(R.drawable.nfc_activate),
                                    contentDescription = null,
                                    modifier = Modifier
                                )
                                TextButton(
                                    onClick = onActivate,
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter),
                                    content = { Text(
                                        modifier = Modifier,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = (MaterialTheme.typography.bodyMedium),
                                        text = stringResource(R.string.wearables_activate_with_code_button_android)
                                    ) }
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}

/**
 * Shows the back-arrow variant with the progress bar visible; the skip button appears only with
 * showBack = false.
 */
@Preview
@Composable
fun WearableNFCActivateScreenPreview() {
    WearableNFCActivateScreen(
        showBack = true,
        isBusy = true,
        onBack = {},
        onSkip = {},
        onActivate = {},
    )
}
