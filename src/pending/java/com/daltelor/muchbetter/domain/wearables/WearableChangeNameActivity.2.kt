package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Suppress("SameParameterValue")
@Composable
private fun WearableChangeNameScreen(
    name: String,
    imageUrl: String?,
    isActivate: Boolean,
    isBusy: Boolean,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Seeded from name only on first composition; a later change to name does not reset text the
    // user has typed.
    var source by remember { mutableStateOf(name) }
    MBTheme3 {
        Scaffold(
            topBar = {
                TopBar(R.string.wearables_activate_name, backAction = onBack)
            }
        ) {
            Box(modifier = Modifier.padding(it)) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(if (isActivate) {
                            R.string.wearables_change_name_description_on_activate
                        } else {
                            R.string.wearables_change_name_description_on_edit
                        })
                    )
                    OutlinedTextField(
                        value = source,
                        onValueChange = { if (it.length <= 20) source = it },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isBusy,
                        placeholder = { Text(stringResource(R.string.wearables_activate_name)) },
                        singleLine = true,
                        maxLines = 1
                    )
                    if (isActivate && imageUrl != null) {
                        // The default wearable drawable shows both while loading and if the URL
                        // fails.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            placeholder = painterResource(R.drawable.ic_default_grey_wearable),
                            error = painterResource(R.drawable.ic_default_grey_wearable)
                        )
                    }
                    // Hidden through alpha instead of being removed, so its space stays reserved
                    // and the button does not move when busy toggles.
                    LinearProgressIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .alpha(if (isBusy) 1f else 0f)
                    )
                    ActionButton(
                        text = if (isActivate) R.string.continue_button else R.string.save,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enabled = source.trim().let { (1..20).contains(it.length) } && !isBusy,
                        action = { onSubmit(source.trim()) }
                    )
                    // Offered only during activation; it leaves through the same onBack as the top
                    // bar.
                    if (isActivate) {
                        ActionButtonTextSecondary(
                            text = R.string.do_it_later,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            enabled = !isBusy,
                            action = { onBack() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * isBusy is true here, so the preview shows the progress bar and disabled controls.
 */
@Preview
@Composable
private fun WearableChangeNameScreenPreview() {
    WearableChangeNameScreen(
        name = "My wearable",
        imageUrl = "https://cdn.wearables.example/images/wearables/orange.webp",
        isActivate = false,
        isBusy = true,
        onBack = {},
        onSubmit = {}
    )
}
