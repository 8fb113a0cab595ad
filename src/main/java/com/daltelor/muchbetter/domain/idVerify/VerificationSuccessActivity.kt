/*
 * Shows a scrollable confirmation screen for a completed ID verification, with a tinted success
 * icon, a title, a completion message and an OK button. VerificationSuccessScreen's only behaviour
 * comes from its onDone callback: the activity passes finish and the preview passes an empty
 * lambda. Both callers wrap the screen in MBTheme3, which supplies the MaterialTheme colours and
 * typography the screen reads.
 */
package com.daltelor.muchbetter.domain.idVerify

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.domain.idVerify.ComposableSingletonsVerificationSuccessActivity.successTopBar
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

/**
 * Renders the screen in light and dark modes, and pressing OK here does nothing.
 */
@Composable
@PreviewLightDark
private fun PreviewVerificationSuccessScreen() {
    MBTheme3 {
        VerificationSuccessScreen(onDone = {})
    }
}

@Composable
internal fun VerificationSuccessScreen(onDone: () -> Unit) {
    // The Scaffold padding arrives as `it` and is applied before the fixed 16dp, which keeps the
    // column clear of the top bar. Because verticalScroll comes first, both paddings sit inside
    // the scrolled content and move with it.
    Scaffold(
        topBar = { successTopBar() },
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(it)
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Size is set before padding, so the 16dp top padding is taken from inside the
                // 104dp box, leaving an image area 104dp wide and 88dp tall.
                Image(
                    painter = painterResource(id = R.drawable.ic_success),
                    stringResource(R.string.content_description_icon),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    modifier = Modifier
                        .size(104.dp)
                        .padding(top = 16.dp)
                )
                Text(
                    text = stringResource(R.string.id_verification_success_title),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.id_verification_complete)
                )
                // The button only forwards to onDone, so it holds no navigation logic of its own.
                ActionButton(
                    textResId = R.string.ok,
                    onClick = { onDone() },
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    )
}

/**
 * Shown when polling found the ID verification done; "OK" closes it.
 */
class VerificationSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent so the composed UI draws behind the system
        // bars from its first frame.
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // Pressing OK finishes this activity, which returns the user to whatever activity
                // lies beneath it on the back stack.
                VerificationSuccessScreen(onDone = ::finish)
            }
        }
    }
}
