/*
 * Shows and edits the auto-logoff timeout preference. In onCreate, the activity collects the
 * stored minutes from PreferencesService into Compose state, using 5 when nothing is stored. It
 * hands that value to the stateless AutoLogoffScreen, which draws one row per AutoLogOffOptions
 * entry and ticks the row whose minutes equal it. A tap only writes the new value through setInt.
 * The tick moves when the collector delivers an updated value, because the click handler never
 * sets the state itself.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.TopBar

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

        // Runs in lifecycleScope, so the collection ends with the activity. setContent is not
        // blocked by this launch, so the first composition renders with the initial value until
        // the first emission arrives.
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
            selectedMinutes = currentValue,
            onTimeoutSelected = this::saveAutoLogoffTimeout,
            onBack = this::finishActivity
        )
    }
    //endregion

    //region - Functions
    private fun saveAutoLogoffTimeout(value: Int) {
        // currentValue is left untouched here. The screen reflects the change only through the
        // collection started in onCreate.
        lifecycleScope.launch {
            preferencesService.setInt(PreferencesService.Key.AUTO_LOGOFF_TIMEOUT, value)
        }
    }

    private fun finishActivity() {
        finish()
    }
    //endregion
}

/**
 * Takes the selection and callbacks as parameters and holds no state itself, which lets the
 * preview drive it with fixed values.
 */
@Composable
internal fun AutoLogoffScreen(
    selectedMinutes: Int,
    onTimeoutSelected: (Int) -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = { TopBar(titleResId = R.string.account_auto_logoff_title, onBackClick = onBack) },
        content = { values ->
            Column(
                modifier = Modifier
                    .padding(values)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(R.string.account_auto_logoff_info),
                    modifier = Modifier.padding(16.dp)
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Column {
                        // A divider precedes every entry, including the first. If selectedMinutes
                        // matches no entry's timeoutMinutes, no row is ticked; with the default 5,
                        // only an entry whose timeoutMinutes is 5 is marked.
                        AutoLogOffOptions.entries.forEach { options ->
                            HorizontalDivider()
                            AutoLogoffOption(stringResource(options.description),
                                selectedMinutes == options.timeoutMinutes) { onTimeoutSelected(options.timeoutMinutes) }
                        }
                    }
                }
            }
        }
    )
}

/**
 * The whole row is the click target. Unselected text is drawn at 30% alpha, and the weighted
 * Spacer pushes the tick icon to the trailing edge.
 */
@Composable
private fun AutoLogoffOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .clickable(onClick = onClick)
            .defaultMinSize(minHeight = 56.dp)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text, color = if (selected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = .3f))
        Spacer(Modifier.weight(1f))
        if (selected) Icon(
            painter = painterResource(R.drawable.ic_tick), null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Renders with 30 selected and no-op callbacks, so a tick appears only if some entry has
 * timeoutMinutes equal to 30.
 */
@Preview
@Composable
private fun AutoLogoffPreview() = MBTheme3 { AutoLogoffScreen(30, {}, {}) }
