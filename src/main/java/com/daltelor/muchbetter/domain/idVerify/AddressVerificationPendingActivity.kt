/*
 * Shows a fixed screen saying that address verification is pending, and an activity that hosts it.
 * The composable has one callback, backPressed, and wires it to the system back gesture, the top
 * bar arrow and the confirm button, so all three behave the same way. It keeps no state of its own
 * except the scroll position, and the activity supplies the callback.
 */
package com.daltelor.muchbetter.domain.idVerify

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

@Composable
fun AddressVerificationPendingScreen(backPressed: () -> Unit) {
    // Replaces the default back handling so that system back runs the same callback as the other
    // two exits.
    BackHandler { backPressed() }

    // The Scaffold's paddingValues keep the column clear of the top bar, and the extra 16.dp inset
    // is added inside that.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.address_verification_title,
                onBackClick = backPressed
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(16.dp), verticalArrangement = Arrangement.spacedBy(32.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_pending),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(100.dp)
            )
            Text(stringResource(R.string.address_verification_pending_description))

            // Confirming does nothing more than leave the screen, through the same callback as
            // back.
            ActionButton(stringResource(R.string.got_it), onClick = backPressed)
        }
    }
}

/**
 * The preview passes an empty callback, so none of the exits does anything there.
 */
@Preview
@Composable
private fun PreviewVerificationPendingScreen() {
    MBTheme3 {
        AddressVerificationPendingScreen(backPressed = {})
    }
}

/**
 * Tells the user that the address document is being checked. Every exit of the screen closes it.
 */
class AddressVerificationPendingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing runs behind the system bars.
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                AddressVerificationPendingScreen(backPressed = ::finish)
            }
        }
    }
}
