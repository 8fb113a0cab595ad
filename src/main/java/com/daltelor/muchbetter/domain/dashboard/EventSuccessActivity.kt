/*
 * Shows a confirmation screen with a message passed in through the launching intent. start puts
 * the message into an extras bundle under PARAM_MESSAGE, onCreate reads it back, and
 * EventSuccessScreen renders a title, a success icon, the message and a Done button. The Done
 * button and the back action both just finish the activity.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton

@AndroidEntryPoint
class EventSuccessActivity : Hilt_EventSuccessActivity() {

    companion object {
        /**
         * start and onCreate both use this key, so the extra is written and read under the same
         * name.
         */
        private const val PARAM_MESSAGE = "message"

        fun start(context: Context, message: String) {
            Intent(context, EventSuccessActivity::class.java).apply {
                putExtras(Bundle().apply { putString(PARAM_MESSAGE, message) }).also {
                    context.startActivity(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra becomes an empty string, so the screen still opens with a blank message
        // instead of failing on null.
        val message = intent.getStringExtra(PARAM_MESSAGE).orEmpty()

        // Back is handled here by calling finish, the same action as the Done button.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        setContent {
            MBTheme3 {
                EventSuccessScreen(
                    content = message,
                    onClickDone = ::finish

                )
            }
        }
    }
}

/**
 * The preview takes its message from the event_success_content string resource, in place of the
 * text that start passes in at runtime.
 */
@Preview
@Composable
fun EventOrderSuccessScreenPreview() {
    MBTheme3 {
        EventSuccessScreen(
            content = stringResource(R.string.event_success_content),
            onClickDone = {},
        )
    }

}


/**
 * Stateless screen: content is shown centered below the title and icon, and onClickDone is called
 * only when the button is tapped.
 */
@Composable
fun EventSuccessScreen(
    content:String,
    onClickDone: () -> Unit
){
    Surface {
        // spacedBy(16.dp) puts 16dp between children, and the button's own 32dp top padding adds
        // to that, giving a 48dp gap above it.
        Column(
            modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.success),
                style = MaterialTheme.typography.titleLarge,
            )
            // size(64.dp) is applied before padding(top = 16.dp), so the padding comes out of the
            // 64dp box and leaves the painter 48dp of height.
            Icon(
                painter = painterResource(R.drawable.ic_success_thin),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .padding(top =16.dp)
            )
            Text(
                text = content,
                textAlign = TextAlign.Center
            )
            ActionButton(
                textResId = R.string.done,

                onClick = onClickDone,
                modifier = Modifier.padding(top = 32.dp)
            )
        }
    }
}
