package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen for choosing the auto-logoff timeout stored under AUTO_LOGOFF_TIMEOUT.
 */
@AndroidEntryPoint
class AutoLogoffActivity : Hilt_AutoLogoffActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    //region - Properties
    private var currentValue by mutableStateOf(5)
    //endregion

    //region - Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Collected for the activity's lifetime. Each emitted timeout writes Compose state, so the
        // screen recomposes with it. Until the first value arrives, the screen shows the default
        // of 5.
        lifecycleScope.launch {
            preferencesService.getInt(
                PreferencesService.Key.AUTO_LOGOFF_TIMEOUT,
                5
            ).collect { timeout -> currentValue = timeout }
        }

        setContent { ComposeThemedContent() }
    }
    //endregion

    //region - Composables
    @Composable
    private fun ComposeThemedContent() {
        MBTheme3 { ComposeAutoLogoffScreen() }
    }

    @Composable
    private fun ComposeAutoLogoffScreen() {
        AutoLogoffScreen(
            currentTimeout = currentValue,
            onTimeoutChanged = this::saveAutoLogoffTimeout,
            onClose = this::finishActivity
        )
    }
    //endregion

    //region - Functions
    private fun saveAutoLogoffTimeout(value: Int) {
        // Runs in lifecycleScope, so a write still pending when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch {
            preferencesService.setInt(PreferencesService.Key.AUTO_LOGOFF_TIMEOUT, value)
        }
    }

    private fun finishActivity() {
        finish()
    }
    //endregion
}
