/*
 * Shows a fixed confirmation screen after a virtual IBAN has been deleted: an archive icon, a
 * title, a description and an OK button, with no state of its own. The system back gesture, the
 * top bar's back arrow and the OK button all make the same
 * `DashboardActivity.startWithClearTop(context)` call. The activity draws edge to edge and sets
 * this screen as its content inside `MBTheme3`. The preview renders the same composable under the
 * same theme.
 */
package com.daltelor.muchbetter.domain.iban

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import dagger.hilt.android.AndroidEntryPoint

@Composable
private fun IbanTerminateScreen() {
    // The context comes from the current composition, which is the hosting activity at runtime.
    // All three exit handlers capture it for the dashboard call.
    val context = LocalContext.current

    // Without this handler, system back would use its default behaviour and finish this activity,
    // returning to whatever screen lies below it. With the handler, back goes to the dashboard
    // like the other exits do.
    BackHandler(enabled = true) {
        DashboardActivity.startWithClearTop(context)
    }

    // The padding from `Scaffold` goes to the `Box`, which keeps the content below the top bar.
    // This matters because `enableEdgeToEdge` lets content draw under the system bars.
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.virtual_iban_title,
                onBackClick = { DashboardActivity.startWithClearTop(context) }
            )
        },
        content = { padding ->
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content description is null because the icon is decorative. The two
                    // texts below carry the message.
                    Icon(
                        painter = painterResource(R.drawable.ic_archive_old),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .size(64.dp)
                    )

                    Text(
                        text = stringResource(R.string.virtual_iban_deleted_title),
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )

                    // The padding is given as start, top, end and bottom. The 32 dp bottom value
                    // leaves space before the OK button.
                    Text(
                        text = stringResource(R.string.virtual_iban_deleted_description),
                        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 32.dp),
                        textAlign = TextAlign.Center
                    )

                    // The OK button ends the flow with the same dashboard call as both back paths.
                    ActionButton(textResId = R.string.ok,
                        onClick = { DashboardActivity.startWithClearTop(context) }
                    )
                }
            }
        }
    )
}

/**
 * The preview wraps the screen in `MBTheme3`, as `onCreate` does, so it renders with the same
 * theme as at runtime.
 */
@Preview
@Composable
private fun PreviewIbanTerminateScreen() {
    MBTheme3 {
        IbanTerminateScreen()
    }
}

/**
 * Shown after the virtual IBAN was closed. Every way out leads to the dashboard.
 */
@AndroidEntryPoint
class IbanTerminateActivity : Hilt_IbanTerminateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before `setContent`, so the content draws behind the system bars. The
        // `Scaffold` padding then keeps the text clear of the top area.
        enableEdgeToEdge()
        setContent { MBTheme3 { IbanTerminateScreen() } }
    }
}
