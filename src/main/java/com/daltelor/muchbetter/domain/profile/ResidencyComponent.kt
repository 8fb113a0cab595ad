/*
 * Renders a residency-status step: a prompt, a bordered box showing the label of the chosen
 * residency (or a placeholder), a loading bar and a Next button. Tapping the box opens a modal
 * bottom sheet listing the residency labels. Picking one reports its key to the caller and closes
 * the sheet. The selection itself is held by the caller through selectedKey; this component only
 * holds whether the sheet is shown. Opening sets that flag before animating the sheet in, and
 * closing animates it out before clearing the flag.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import kotlinx.coroutines.launch

/**
 * Preview with the temporary-residency key preselected, so the box shows its label instead of the
 * placeholder.
 */
@Preview
@Composable
private fun PreviewResidencyComponent() {
    MBTheme3 {
        ResidencyComponent(
            selectedKey = "RESIDENCY_AUSTRALIA_TEMPORARY",
            onResidencySelected = {},
            isLoading = false,
            isNextEnabled = true,
            onDismiss = {}
        )
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResidencyComponent(
    selectedKey: String?,
    onResidencySelected: (String) -> Unit,
    isLoading: Boolean,
    isNextEnabled: Boolean,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes show() open the sheet straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Decides whether ModalBottomSheet is in the composition at all, while modalBottomSheetState
    // drives its show and hide animation.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The flag is set first so the sheet is composed before show() animates it in.
    val openBottomSheet = {
        scope.launch {
            showBottomSheet = true
            modalBottomSheetState.show()
        }
    }

    // hide() suspends until the slide-out finishes, so the flag is cleared only afterwards;
    // clearing it first would drop the sheet mid-animation.
    val closeBottomSheet =  {
        scope.launch {
            modalBottomSheetState.hide()
            showBottomSheet = false
        }
    }

    // Built during composition from string resources, so the labels follow the current locale.
    val residencyMap = getResidencyMap()
    // Back is intercepted only while the sheet is visible; otherwise it falls through to the usual
    // back handling.
    BackHandler(modalBottomSheetState.isVisible) {
        closeBottomSheet()
    }

    Surface {
        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.common_confirm_residency_status),
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // A null key, or a key absent from residencyMap, yields null, so the box shows the
            // placeholder text.
            val selected = selectedKey?.let { residencyMap[it] } ?: null
            SelectionBox(selected, onClick = { openBottomSheet() })
            // Hidden through alpha rather than removed, so its space stays reserved and the Next
            // button does not jump when isLoading changes.
            LinearProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                    horizontal = 48.dp,
                    vertical = 16.dp
                ).alpha(if (isLoading) 1.0f else 0.0f)
            )
            // Disabled while loading even if isNextEnabled is true; the click goes to onDismiss.
            ActionButton(stringResource(R.string.next), Modifier.align(Alignment.CenterHorizontally), enabled = isNextEnabled && !isLoading, onClick = onDismiss)
        }
        // Swiping the sheet down or tapping the scrim uses the same animated close path as picking
        // an item.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = {
                    closeBottomSheet()
                },
                sheetState = modalBottomSheetState
            ) {
                // The key is reported before the sheet starts closing, so the caller can update
                // selectedKey while the sheet animates out.
                ResidencySheet(residencyMap, onResidencySelected = { key ->
                    onResidencySelected(key)
                    closeBottomSheet()
                })
            }
        }
    }
}

/**
 * The keys are what onResidencySelected receives and what selectedKey is matched against; mapOf
 * keeps insertion order, so the sheet lists entries in this order.
 */
@Composable
private fun getResidencyMap(): Map<String, String> = mapOf(
        "RESIDENCY_AUSTRALIA_CITIZEN" to stringResource(R.string.residency_australia_citizen),
        "RESIDENCY_AUSTRALIA_PERMANENT" to stringResource(R.string.residency_australia_permanent),
        "RESIDENCY_AUSTRALIA_TEMPORARY" to stringResource(R.string.residency_australia_temporary),
    )

@Composable
private fun ResidencySheet(
    residencyMap: Map<String, String>,
    onResidencySelected: (String) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.please_select),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        LazyColumn(
            modifier = Modifier.padding(
                top = 16.dp,
            ),
        ) {
            // getValue cannot fail here because every key comes from the same map.
            items(residencyMap.keys.toList()) { key ->
                Row(
                    Modifier
                        .height(48.dp)
                        .padding(4.dp)
                        .fillMaxWidth()
                        .clickable(
                            onClick = { onResidencySelected(key) }
                        ), verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = residencyMap.getValue(key),
                    )
                }
            }
        }
    }
}


/**
 * A null text shows the please-select placeholder; the caller passes null when nothing valid is
 * selected.
 */
@Composable
private fun SelectionBox(
    text: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier
            .clickable {
                onClick()
            }
            .border(
                1.dp,
                SolidColor(MaterialTheme.colorScheme.secondary),
                RoundedCornerShape(4.dp)
            ),
    ) {
        Text(
            text ?: stringResource(R.string.personal_details_country_please_select),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }

}
