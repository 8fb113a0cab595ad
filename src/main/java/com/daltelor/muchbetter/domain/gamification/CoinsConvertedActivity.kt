/*
 * Shows a congratulations screen after coins are converted, with the converted amount above a Rive
 * coin animation. Callers launch it through the companion start, which puts the amount string into
 * the intent extras under a private key; onCreate reads it back and passes it to the screen
 * composable. The back action in the top bar only finishes the activity. The screen itself is
 * stateless, taking just the amount text and a back callback, so the preview can render it with
 * empty values.
 */
package com.daltelor.muchbetter.domain.gamification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.TopBar

@AndroidEntryPoint
class CoinsConvertedActivity : Hilt_CoinsConvertedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Read inside setContent; a missing extra shows an empty amount rather than failing.
            val convertedCoinsValue =
                intent.getStringExtra(PARAM_CONVERTED_COINS_VALUE)
            MBTheme3 {
                CoinsConvertedScreen(
                    amountConverted = convertedCoinsValue ?: "",
                    goBack = {
                        finish()
                    },
                )
            }
        }
    }

    companion object {

        /**
         * Private, so start is the only shown way to pass the amount in.
         */
        private const val PARAM_CONVERTED_COINS_VALUE = "converted_coins_value"

        /**
         * The amount arrives as already formatted text and is displayed verbatim.
         */
        fun start(context: Context, convertedCoinsValue: String) {
            val success = Intent(context, CoinsConvertedActivity::class.java)

            success.putExtras(
                Bundle().apply {
                    putString(PARAM_CONVERTED_COINS_VALUE, convertedCoinsValue)
                }
            )

            context.startActivity(success)
        }
    }
}

@Composable
fun CoinsConvertedScreen(
    amountConverted: String,
    goBack: () -> Unit
) {

    // Padding from the Scaffold keeps the column clear of the top bar, since edge-to-edge drawing
    // lets content reach behind the system bars.
    Scaffold(topBar = { TopBar(R.string.coins_convert_congratulations, onBackClick = goBack) }, content = {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.coins_convert_subtitle), modifier = Modifier.padding(top = 16.dp))
            Text(text = amountConverted,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(16.dp))
            // The factory runs once, building a RiveView from the context, the raw mbcoinrender
            // resource and "artboard". Offset and scale act only at draw time, so the animation is
            // left-aligned, then moved 50 dp right, 100 dp up and enlarged 1.5 times without
            // changing its measured size.
            AndroidView(factory = {
                RiveView(
                    it,
                    R.raw.mbcoinrender,
                    "artboard"
                )
            }, modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Start)
                .offset(50.dp, (-100).dp)
                .scale(1.5f)
            )
        }

    })

}

/**
 * Renders the screen with an empty amount and a no-op back action, without an activity or intent.
 */
@Preview
@Composable
private fun PreviewCoinsConvertedScreen(){
    MBTheme3 {
        CoinsConvertedScreen(amountConverted = "", goBack = {})
    }
}
