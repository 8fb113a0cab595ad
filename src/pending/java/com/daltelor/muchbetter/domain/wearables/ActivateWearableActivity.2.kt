package com.daltelor.muchbetter.domain.wearables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Composable
fun ActivateWearableScreen(
    isLoading: Boolean,
    onSerialNumber: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    // remember keeps the text across recompositions only, so it starts empty again after a
    // configuration change and the button starts disabled.
    val serialNumber = remember { mutableStateOf("") }

    MBTheme3 {
        Scaffold(
            topBar = { TopBar(resId = R.string.wearables_activate, onBackPressed = onNavigateBack) }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(id = R.string.wearables_activate_description))

                OutlinedTextField(
                    value = serialNumber.value,
                    onValueChange = {
                        // serial numbers are at most nine characters long
                        if (it.length <= 9) {
                            // An edit that would make the text longer than nine characters is
                            // dropped whole, so a longer paste is ignored rather than cut to nine.
                            serialNumber.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                    placeholder = { Text(text = "000000000") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )

                // Enabled only at exactly nine characters and while no request is loading, so a
                // second tap cannot submit again during a load.
                ActionButton(
                    textId = R.string.wearables_activate_title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = serialNumber.value.length == 9 && !isLoading,
                    onClicked = { onSerialNumber(serialNumber.value) }
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ActivateWearableScreenPreview() {
    ActivateWearableScreen(
        isLoading = false,
        onSerialNumber = {},
        onNavigateBack = {}
    )
}
