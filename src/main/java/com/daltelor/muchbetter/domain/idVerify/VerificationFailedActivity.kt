/*
 * Presents the failed-verification screen in Compose and routes every exit through one onRetry
 * callback. The activity wraps VerificationFailedScreen in MBTheme3 and supplies an onRetry that
 * opens VerificationRequiredActivity and finishes itself. Inside the screen, the system back
 * gesture, the top bar's back arrow and the try-again button all call that same callback, so no
 * way out of the screen skips retrying.
 */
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
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.linkify
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.view.BaseActivity

/**
 * Renders the screen in the app theme with a no-op retry, so it can be drawn without an activity
 * behind it.
 */
@Composable
private fun PreviewVerificationFailedScreen() {
    MBTheme3 {
        VerificationFailedScreen(onRetry = {})
    }
}

@Composable
internal fun VerificationFailedScreen(
    onRetry: () -> Unit
) {
    // Intercepts system back so that it retries instead of simply finishing the activity.
    BackHandler {
        onRetry.invoke()
    }
    // The scroll modifier comes before both paddings, so the inner padding and the 16dp margin
    // scroll along with the content.
    Scaffold(
        topBar = {
            TopBar(
                titleResId = R.string.id_verification_failed,
                onBackClick = onRetry
            )
        },
        content = { innerPadding ->
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                // The tint makes the icon follow the theme's primary colour. The top padding sits
                // inside the fixed 104dp size, so the image is drawn in 104 by 88dp.
                Image(
                    painter = painterResource(R.drawable.ic_id_verification_failed),
                    contentDescription = stringResource(R.string.content_description_icon),
                    modifier = Modifier
                        .size(104.dp)
                        .padding(top = 16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                // The error string goes through linkify before it reaches Text.
                Text(text = stringResource(R.string.id_verification_error_message).linkify())
                ActionButton(
                    textResId = R.string.try_again,
                    modifier = Modifier.padding(16.dp),
                    onClick = onRetry
                )
            }
        }
    )
}

/**
 * Shown when the ID verification failed or did not match. Retrying, the only way on, starts the
 * verification again.
 */
class VerificationFailedActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With edge-to-edge enabled, the content draws behind the system bars; the Scaffold's
        // innerPadding keeps the column clear of the top bar.
        enableEdgeToEdge()
        setContent {
            MBTheme3 {
                // Finishing after the launch removes the failure screen from the back stack, so
                // back from VerificationRequiredActivity does not return to it.
                VerificationFailedScreen(onRetry = {
                    startActivity(Intent(this, VerificationRequiredActivity::class.java))
                    finish()
                })
            }
        }
    }
}
