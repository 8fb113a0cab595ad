/*
 * Opens the termination screen for one card or wearable. The two companion starters differ only in
 * the "terminationType" extra, "CARD" or "WEARABLE", and both put the given id under "cardId".
 * onCreate reads these extras back and passes them, with a back callback that goes through the
 * dispatcher, to TerminateDynamicScreen.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TerminateDynamicActivity : Hilt_TerminateDynamicActivity() {

    companion object {

        fun start(context: Context, cardId: String) {
            val intent = Intent(context, TerminateDynamicActivity::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("terminationType", "CARD")
            context.startActivity(intent)
        }

        fun startWearableTerminate(context: Context, cardId: String) {
            val intent = Intent(context, TerminateDynamicActivity::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("terminationType", "WEARABLE")
            context.startActivity(intent)
        }
    }


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            enableEdgeToEdge()

            // The extra keys must match the ones the companion starters write, or the lookups
            // return null and the defaults below apply.
            val cardID: String? = intent.getStringExtra("cardId")
            val terminationTYPE: String? = intent.getStringExtra("terminationType")
            val cardId: String = cardID ?: ""
            // A launch without extras gets an empty id and the card wording, for example an intent
            // built without these starters.
            val terminationType: String = terminationTYPE ?: "CARD"

            // No theme wrapper is needed here because TerminateDynamicScreen applies MBTheme3
            // itself.
            setContent {

                    TerminateDynamicScreen(cardId = cardId, terminationType = terminationType) {
                        onBackPressedDispatcher.onBackPressed()
                    }

            }

        }


}
