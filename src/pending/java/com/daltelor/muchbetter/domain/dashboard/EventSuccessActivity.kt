package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventSuccessActivity : CoreActivity() {

    companion object {
        private const val PARAM_MESSAGE = "message"

        /**
         * The message travels as an extra under PARAM_MESSAGE and is read back in onCreate.
         */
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
        // A missing message extra becomes an empty string rather than null.
        val message = intent.getStringExtra(PARAM_MESSAGE).orEmpty()

        // Back only closes this screen. EventActivity finished itself before launching it, so the
        // user returns to whatever was below.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        setContent {
            MBTheme3 {
                EventSuccessScreen(
                    message = message,
                    finish = ::finish
                )
            }
        }
    }
}
