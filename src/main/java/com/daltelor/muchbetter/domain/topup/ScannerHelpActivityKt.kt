/*
 * Draws the scanner help page as a themed scaffold holding three help paragraphs from string
 * resources. The top bar back action and the close button both call the same onBack. It keeps no
 * state, so its output depends only on resources and the callback.
 */
package com.daltelor.muchbetter.domain.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Composable
fun ScannerHelpScreen(onBack: () -> Unit) {
    MBTheme3 {
        Scaffold(
            topBar = {
                TopBar(
                    titleResId = R.string.qr_scanner_title,
                    onBackClick = onBack
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.qr_scanner_help_description1, "pay.walletapp.example")
                )

                Text(
                    text = stringResource(R.string.qr_scanner_help_description2)
                )

                Text(
                    text = stringResource(R.string.qr_scanner_help_description3)
                )

                // align overrides the column's Start alignment, so only the button is centred.
                ActionButton(
                    textResId = R.string.close,
                    onClick = { onBack() },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

@Composable
private fun PreviewScreen() {
    // A no-op back handler lets the screen render without an activity to finish.
    ScannerHelpScreen(
        onBack = {}
    )
}
