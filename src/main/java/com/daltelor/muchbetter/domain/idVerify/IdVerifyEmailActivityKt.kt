/*
 * Builds the Compose screen that asks the user to send verification documents by email. A
 * scrolling column shows an intro, three icon rows for the required items, a tappable
 * support-email line and a do-it-later button. Every action leaves through the two callbacks, and
 * the only state kept is the scroll position.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.linkify

/**
 * onClose serves both the top-bar back arrow and the do-it-later button, so both exits behave the
 * same.
 */
@Composable
internal fun IdVerifyEmailScreen(
    onClose: () -> Unit,
    onEmailSupport: () -> Unit,
) {
    // verticalScroll comes before the padding modifiers, so the scaffold inset and the 32/24 dp
    // padding sit inside the scrolled content and scroll with it; spacedBy puts 16 dp between
    // every child.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.doc_check_title,
                onBackClick = onClose
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(
                    vertical = 32.dp,
                    horizontal = 24.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.doc_check_description_email))

            IdVerifyEmailPointRow(icon = R.drawable.ic_id_card_ok, text = R.string.doc_check_photo_id)
            IdVerifyEmailPointRow(icon = R.drawable.ic_map, text = R.string.doc_check_proof_of_address)
            IdVerifyEmailPointRow(icon = R.drawable.ic_hold_id, text = R.string.manual_verification_selfie_with_id)

            // The support address is formatted into the string resource and the result is passed
            // to linkify. The whole Text, not only a link span, is clickable and calls
            // onEmailSupport.
            val emailText = linkify(text = stringResource(id = R.string.doc_check_email_to, "support@mail.example"))

            Text(
                text = emailText,
                modifier = Modifier.clickable { onEmailSupport() },
                textAlign = TextAlign.Center,
            )

            // align(CenterHorizontally) overrides the column's Start alignment for this button
            // only.
            ActionButton(
                textResId = R.string.do_it_later,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = { onClose() }
            )
        }
    }
}

@Composable
private fun IdVerifyEmailPointRow(icon: Int, text: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Text(text = stringResource(id = text))
    }
}

/**
 * Renders the screen in MBTheme3 with no-op callbacks, so taps do nothing here.
 */
@Composable
private fun PreviewIdVerifyEmailScreen() {
    MBTheme3 {
        IdVerifyEmailScreen(
            onClose = {},
            onEmailSupport = {}
        )
    }
}
