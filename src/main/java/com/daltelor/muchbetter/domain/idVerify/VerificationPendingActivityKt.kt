/*
 * Builds the Compose UI for the pending-verification screen. A scaffold holds the shared top bar
 * and a scrollable, centred column with a tinted icon and the caller's message passed through
 * linkify. A preview renders it with sample text inside the app theme.
 */
@file:JvmName("VerificationPendingActivityKt")

package com.daltelor.muchbetter.domain.idVerify

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.linkify
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletonsVerificationPendingActivity.pendingTopBar

@Composable
@Preview()
private fun PreviewVerificationPendingScreen() {
    MBTheme3 {
        VerificationPendingScreen(
            message = "Testing the preview"
        )
    }
}

@Composable
internal fun VerificationPendingScreen(message: String) {
    // Because enabled is false, it never intercepts back presses, so system back keeps its default
    // behaviour.
    BackHandler(enabled = false, onBack = {})
    // The scaffold's paddings keep the content clear of the top bar. verticalScroll comes before
    // both paddings, so the insets and the 16 dp margin scroll with the content.
    Scaffold(
        topBar = { pendingTopBar() },
        content = { paddings ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(paddings)
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Size is applied before the top padding, so the 104 dp box leaves 88 dp of height
                // for the drawable.
                Image(
                    painter = painterResource(id = R.drawable.ic_pending),
                    contentDescription = stringResource(id = R.string.content_description_icon),
                    modifier = Modifier
                        .size(104.dp)
                        .padding(top = 16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                // The message arrives from the activity's view model and goes through linkify
                // before display.
                Text(text = linkify(message))
            }
        }
    )
}
