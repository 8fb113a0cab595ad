/*
 * Shows a screen telling the user a reservation is waiting for verification: an icon, a
 * description and one button. Both the top bar's back arrow and the "got it" button call the same
 * onBackClick, so either action leaves the screen the same way. The screen holds no state apart
 * from the remembered scroll position.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Composable
fun PendingReservationScreen(
    onBackClick: () -> Unit
) {
    // The padding is applied before verticalScroll, so the scrollable area stays inset below the
    // top bar and 16 dp from the edges, and content scrolls inside that region. Scrolling keeps
    // the button reachable when the text runs long or the screen is short.
    Scaffold(
        topBar = {
            TopBar(titleResId = R.string.bill_payments_verification_title, onBackClick = onBackClick)
        },
        content = { values ->
            Column(
                Modifier
                    .padding(values)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a null contentDescription, accessibility services skip the icon and read
                // only the description text below it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_pending),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .size(100.dp)
                )
                Text(text = stringResource(id = R.string.bill_payments_verification_description))
                // The column uses Arrangement.Top with no spacing between children, so this fixed
                // 64 dp spacer is what separates the text from the button.
                Spacer(Modifier.height(64.dp))
                // Acknowledging the message reuses the back callback instead of taking its own
                // action.
                ActionButton(textResId = R.string.got_it, onClick = onBackClick)

            }
        }
    )
}

/**
 * The preview passes an empty back callback inside MBTheme3, so it renders without navigation.
 */
@Preview
@Composable
private fun PreviewPendingReservationScreen() {
    MBTheme3 {
        PendingReservationScreen(onBackClick = {})
    }
}
