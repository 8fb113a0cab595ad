/*
 * Shows an introductory address-verification screen that lists two kinds of documents and offers
 * to start verification or postpone it. The activity hands the screen two callbacks: starting
 * calls `verify`, while every way of leaving (system back, the top-bar action, the "do it later"
 * button) calls `finish`. The screen keeps no state of its own apart from its scroll position.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.toAnnotatedString

class AddressVerifyIntroActivity : IdVerifyBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, so the layout below relies on the Scaffold's
        // inner padding to stay clear of them.
        enableEdgeToEdge()

        setContent {
            MBTheme3 {
                AddressVerifyIntroScreen(
                    onVerifyClick = ::verify,
                    onDoItLaterClick = ::finish
                )
            }
        }
    }
}

@Composable
fun AddressVerifyIntroScreen(
    onVerifyClick: () -> Unit,
    onDoItLaterClick: () -> Unit
) {
    // Intercepts system back so it behaves exactly like "do it later", keeping the exit path the
    // caller's choice.
    BackHandler {
        onDoItLaterClick()
    }

    Scaffold(
        topBar = {
            TopBar(R.string.address_verification_title) {
                // The top-bar action is routed to the same callback as back, so both exits stay
                // consistent.
                onDoItLaterClick()
            }
        }
    ) { values ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(values)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp bottom padding adds to the column's 16dp spacing, giving a 32dp gap before
            // the first document row.
            Text(
                text = stringResource(R.string.address_verification_intro).toAnnotatedString(),
                modifier = Modifier.padding(bottom = 16.dp)
            )
            PointRow(R.drawable.ic_doc, R.string.address_verification_bank_statement)
            PointRow(R.drawable.ic_doc, R.string.address_verification_utility_bill)

            // The top padding likewise gives 16 + 16 = 32dp above the button.
            ActionButton(
                textResId = R.string.verify_me,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = { onVerifyClick() }
            )

            ActionButtonTextSecondary(
                textResId = R.string.do_it_later,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onDoItLaterClick() }
            )
        }
    }
}


/**
 * The preview uses no-op callbacks, so its buttons do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAddressVerifyIntroScreen() {
    MBTheme3 {
        AddressVerifyIntroScreen(
            onVerifyClick = {  },
            onDoItLaterClick = {  }
        )
    }
}
