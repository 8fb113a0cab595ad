/*
 * Lets the user set a nickname for a wearable. The activity reads a wearable identity and a "just
 * activated" flag from its intent extras, passes the identity to the view model, and then renders
 * a Compose screen prefilled with the current nickname. Submitting hides the keyboard and runs the
 * view model's rename on an Rx stream observed on the main thread. On success the activity closes,
 * and on error it shows an alert. Closing goes through onClose, which may open a success screen
 * first. setWearable runs before setContent so that the first composition can read the wearable.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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

@AndroidEntryPoint
class WearableChangeNameActivity : Hilt_WearableChangeNameActivity() {

    companion object {
        /**
         * The extra keys must match the ones read in onCreate. hasJustActivated defaults to false,
         * which gives the plain edit flow.
         */
        fun start(context: Context, wearableIdentity: String, hasJustActivated: Boolean = false) {
            val intent = Intent(context, WearableChangeNameActivity::class.java)
            intent.putExtra("wearableIdentity", wearableIdentity)
            intent.putExtra("hasJustActivated", hasJustActivated)
            context.startActivity(intent)
        }
    }

    private val viewModel: WearableChangeNameViewModel by viewModels()
    /**
     * This is copied from the intent in onCreate. It decides whether onClose opens the success
     * screen and which texts and buttons the screen shows.
     */
    private var hasJustActivated = false

    private fun onChangeName(newName: String) {
        ViewUtils.hideKeyboard(this)

        // On success the flow goes through onClose, so a rename made right after activation still
        // reaches the success screen. On error only an alert is shown and the screen stays open,
        // so the user can retry.
        disposables.add(viewModel.renameWearable(newName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onClose()
            }, { error ->
                DialogHelper.showAlert(
                    this,
                    "WearableChangeNameActivity",
                    "onChangeName",
                    error
                )
            }))
    }

    private fun onClose() {
        val card = viewModel.getWearable()

        // Both conditions are needed. If the view model returns no wearable after activation, the
        // activity just finishes without showing the success screen.
        if (hasJustActivated && card != null) {
            WearablesSuccessActivity.start(
                this,
                card.identity,
                card.designPortraitUrl,
                viewModel.holdMoneyInRejectMoneyOut
            )
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        hasJustActivated = intent.getBooleanExtra("hasJustActivated", false)
        // A missing extra becomes an empty string, which is passed to setWearable unchanged.
        val wearableIdentity = intent.getStringExtra("wearableIdentity") ?: ""

        viewModel.setWearable(wearableIdentity)

        setContent {
            val wearable = viewModel.getWearable()
            // A wearable with no nickname, or no wearable at all, starts the text field empty.
            val wearableName = wearable?.nickname ?: ""
            val wearableImageUrl = viewModel.getWearable()?.designPortraitUrl
            val isLoading = viewModel.isBusy
            val activating = hasJustActivated

            WearableChangeNameScreen(
                wearableName,
                wearableImageUrl,
                activating,
                isLoading,
                { onClose() },
                { newName -> onChangeName(newName) }
            )
        }
    }
}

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
    // remember has no key, so the name only seeds the field on first composition. A later change
    // to name will not reset what the user has typed.
    var source by remember { mutableStateOf(name) }
    MBTheme3 {
        Scaffold(
            topBar = {
                TopBar(R.string.wearables_activate_name, onBackClick = onBack)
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
                    // The portrait appears only in the activation flow and only when a URL is
                    // known.
                    if (isActivate && imageUrl != null) {
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            placeholder = painterResource(R.drawable.ic_default_grey_wearable),
                            error = painterResource(R.drawable.ic_default_grey_wearable)
                        )
                    }
                    // The bar is hidden with alpha instead of being left out, so it keeps its
                    // space and the button does not jump when loading starts.
                    LinearProgressIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .alpha(if (isBusy) 1f else 0f)
                    )
                    ActionButton(
                        textResId = if (isActivate) R.string.continue_button else R.string.save,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enabled = source.trim().let { (1..20).contains(it.length) } && !isBusy,
                        onClick = { onSubmit(source.trim()) }
                    )
                    if (isActivate) {
                        // "Do it later" uses the same onBack path, so in the activation flow it
                        // still leads through onClose to the success screen.
                        ActionButtonTextSecondary(
                            textResId = R.string.do_it_later,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            enabled = !isBusy,
                            onClick = { onBack() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the edit variant in its busy state: the field and buttons are disabled and the progress
 * bar is visible.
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
