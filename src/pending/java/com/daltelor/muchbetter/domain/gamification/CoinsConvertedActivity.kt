package com.daltelor.muchbetter.domain.gamification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinsConvertedActivity : Hilt_CoinsConvertedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // A missing extra shows an empty value rather than failing.
            val convertedCoinsValue =
                intent.getStringExtra(PARAM_CONVERTED_COINS_VALUE)
            MBTheme3 {
                CoinsConvertedScreen(
                    convertedCoinsValue = convertedCoinsValue ?: "",
                    onClick = {
                        finish()
                    },
                )
            }
        }
    }

    companion object {

        /**
         * This key is shared by start and onCreate, so both must use the same constant.
         */
        private const val PARAM_CONVERTED_COINS_VALUE = "converted_coins_value"

        /**
         * The value is passed as display text and is not reformatted by this activity.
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
