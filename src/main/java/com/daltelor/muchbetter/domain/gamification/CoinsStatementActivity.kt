/*
 * Shows the coins statement screen. The view model's state is collected and passed to
 * CoinsStatementScreen inside the app theme, and the screen's callback closes the activity.
 */
package com.daltelor.muchbetter.domain.gamification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinsStatementActivity : Hilt_CoinsStatementActivity() {

    private val statementViewModel: CoinsStatementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so the composed screen can draw behind the system bars.
        enableEdgeToEdge()
        setContent {
            ThemedContent()
        }
    }

    @Composable
    private fun ThemedContent() {
        // Collection pauses while the activity is below STARTED, and each new state value
        // recomposes the screen.
        val uiState by statementViewModel.uiState.collectAsStateWithLifecycle()
        MBTheme3 {
            CoinsStatementScreen(uiState) {
                finish()
            }
        }
    }
}
