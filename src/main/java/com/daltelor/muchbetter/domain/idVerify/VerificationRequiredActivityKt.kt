/*
 * Builds the verification-required screen as a Scaffold with a top bar and a scrollable, centred
 * column. The column holds the intro text and one button, which only calls back to the host. The
 * hardware back press is swallowed, so the button is the only way forward.
 */
@file:JvmName("VerificationRequiredActivityKt")

package com.daltelor.muchbetter.domain.idVerify

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletonsVerificationRequiredActivity.requiredBodyContent
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletonsVerificationRequiredActivity.requiredTopBar

@Composable
internal fun VerificationRequiredScreen(
    ixrerexIntroMessage: String,
    onClickForward: () -> Unit,
) {
    // Override hardware back button behaviour
    BackHandler {
        //ignore
    }

    // Scaffold padding is applied before the fixed 16 dp margin, so content clears the top bar
    // first. Both paddings sit inside the scrolling area because verticalScroll comes earlier in
    // the chain.
    Scaffold(
        topBar = {
            requiredTopBar()
        }
    ) { contentPadding ->
        Column (
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = ixrerexIntroMessage)
            ActionButton(
                R.string.id_verify_verify_my_id,
                Modifier.padding(16.dp)
            ) {
                onClickForward()
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewVerificationRequiredScreen() {
    MBTheme3 {
        // Renders requiredBodyContent rather than VerificationRequiredScreen, so changes to the
        // screen itself do not show up here.
        requiredBodyContent()
    }
}
