/*
 * Shows a card-termination screen that has no termination action of its own; its one button opens
 * help in the browser. The activity sets Compose content inside MBTheme3 and gives
 * TerminateCardScreen a back callback that goes through the back-press dispatcher.
 * TerminateCardScreen places TopBar and the scrolling layout in a Scaffold and passes the
 * Scaffold's inner padding down to the layout. The preview renders the same screen with a back
 * action that does nothing.
 */
package com.daltelor.muchbetter.domain.card

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.openHelpInBrowser
import dagger.hilt.android.AndroidEntryPoint

/**
 * Terminating a virtual card: the Order tab opens this screen without a card, so it can only send
 * the user to support.
 */
@AndroidEntryPoint
class TerminateActivity : Hilt_TerminateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // Going through onBackPressedDispatcher lets any registered back callbacks run
                // first; if none is enabled, the dispatcher falls back to the activity's default
                // back handling, which finishes it.
                TerminateCardScreen { onBackPressedDispatcher.onBackPressed() }
            }
        }
    }
}

/**
 * This private wrapper's only caller is the preview below, which needs the screen without an
 * activity to go back from.
 */
@Composable
private fun terminateCardContent() = TerminateCardScreen(onBackClick = {})

@Composable
private fun terminateCardLayout(modifier: Modifier) {
    // The context is read during composition because the button's click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // verticalScroll comes before padding, so the 16dp padding sits inside the scrollable area and
    // scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it.
        Icon(painterResource(R.drawable.ic_close_account_triangle), null, Modifier.size(60.dp))
        Text(
            stringResource(R.string.cards_terminate_undone_message),
            Modifier.padding(top = 32.dp, bottom = 16.dp),
            textAlign = TextAlign.Center
        )
        Text(stringResource(R.string.card_terminate_contact_text), textAlign = TextAlign.Center)
        ActionButton(R.string.close_account_contact_support, Modifier.padding(top = 32.dp)) {
            openHelpInBrowser(context)
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewTerminateScreen() {
    MBTheme3 {
        terminateCardContent()
    }
}

@Composable
fun TerminateCardScreen(onBackClick: () -> Unit) {
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.card_terminate_top_bar) {
                onBackClick()
            }
        },
        content = {
            terminateCardLayout(modifier = Modifier.padding(it))
        }
    )
}
