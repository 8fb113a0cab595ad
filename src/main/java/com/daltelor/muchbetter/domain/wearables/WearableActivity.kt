/*
 * Shows the management screen for one wearable payment device, built with Jetpack Compose inside a
 * Hilt-injected activity. The activity reads the "wearableId" extra and asks WearableViewModel to
 * refresh data on every resume. The composables read view-model state and pass taps back to
 * activity methods. Those methods subscribe to the view model's Rx streams on the main thread, add
 * each subscription to disposables, and report failures through DialogHelper alerts. Which parts
 * appear (activation form, activate prompt or manage options) depends on the current ViewMode.
 */
package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.openHelpInBrowser
import coil.compose.AsyncImage

@AndroidEntryPoint
class WearableActivity : Hilt_WearableActivity() {
    /**
     * The view model is scoped to this activity, so its state outlives recompositions and the
     * composables read it directly through composeWearableScreen.
     */
    private val viewModel: WearableViewModel by viewModels()

    companion object {
        // The wearable ID is the only input this screen takes, and it travels as the "wearableId"
        // extra that showTerminateWearables and onResume read back.
        fun start(context: Context, wearableId: String) {
            context.startActivity(
                Intent(context, WearableActivity::class.java).apply {
                    putExtra("wearableId", wearableId)
                },
            )
        }
    }

    private fun getCardPin() {
        // Each value the pin stream emits is shown in a dialog that fills the PIN into the
        // card_your_pin_is text. A failure shows an alert instead.
        disposables.add(viewModel.pin.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DialogHelper.showDialog(
                    this,
                    R.string.card_pin_code,
                    this.getString(R.string.card_your_pin_is, it),
                )
            }, {
                DialogHelper.showAlert(this, "WearableActivity", "getCardPin", throwable = it)
            }))
    }

    private fun onActivateSubmit() {
        // activationCodeCorrect is checked again at submit time, even though the button's enabled
        // state comes from activationCodeValid. When it is false, activate() is never called and
        // only the wrong-number alert is shown.
        if (viewModel.activationCodeCorrect) {
            disposables.add(viewModel.activate().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::noOpActivateSubmit, {
                    DialogHelper.showAlert(this, "WearableActivity", "card", throwable = it)
                }))
        } else {
            DialogHelper.showAlert(this, "WearableActivity", "card", message = getString(R.string.card_error_activating_wrong_number))
        }
    }

    private fun noOpActivateSubmit() {
        // Nothing to do on success
    }

    @Composable
    private fun composeWearableScreen(activity: WearableActivity) {
        val viewModel = activity.viewModel

        // The arguments are positional and map onto WearableScreen's parameters in order. The
        // seventh, isCorporateUser(), becomes the isTerminated parameter, so a true value hides
        // the terminate option.
        WearableScreen(
            viewModel.viewMode,
            viewModel.card,
            viewModel.cardInformation,
            viewModel.activationCode,
            viewModel::onActivationCodeChange,
            viewModel.activationCodeValid,
            viewModel.isCorporateUser(),
            viewModel.isBusy,
            {
                // Tapping Activate does not contact the server. It only switches the view to
                // ActivateEntry so that the code entry form is composed.
                setActivateEntryMode(activity)
            },
            activity::onActivateSubmit,
            activity::getCardPin,
            activity::toggleFreeze,
            activity::showWearablesLimits,
            activity::showTerminateWearables,
            activity::finish,
        )
    }

    private fun setActivateEntryMode(activity: WearableActivity) {
        activity.viewModel.setViewMode(ViewMode.ActivateEntry)
    }

    private fun showTerminateWearables() {
        // If the extra is absent, an empty ID is passed to the terminate screen rather than
        // skipping the launch.
        val wearableId = intent.getStringExtra("wearableId") ?: ""
        TerminateDynamicActivity.startWearableTerminate(this, wearableId)
    }

    private fun showWearablesLimits() {
        // The limits screen opens only when a card with a non-null identity has been loaded.
        // Before that, the tap does nothing.
        viewModel.card?.identity?.let { userId ->
            WearablesLimitsActivity.start(this, userId)
        }
    }

    private fun toggleFreeze() {
        // freeze() is called both to freeze and to unfreeze. The row's label is chosen separately
        // from card.isFrozen.
        disposables.add(viewModel.freeze().observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::noOpToggleFreeze) {
                DialogHelper.showAlert(this, "WearableActivity", "toggleFreeze", throwable = it)
            })
    }

    private fun noOpToggleFreeze() {
        // Nothing to do on success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is turned on before the content is set. The Scaffold's padding
        // values then keep the screen clear of the system bars.
        enableEdgeToEdge()
        setContent {
            composeWearableScreen(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing in onResume rather than onCreate reloads data after returning from the
        // terminate, limits or rename screens. The extra is turned into text with toString()
        // before it is passed on.
        val wearableId: String? = intent.getStringExtra("wearableId")
        viewModel.updateWearableData(wearableId.toString())
    }
}

@Composable
private fun WearableScreen(mode: ViewMode, card: Card?, information: WearableInformation,
          activationCode: String, onActivationCodeChange: (String) -> Unit,
          isActivateEnabled: Boolean, isTerminated: Boolean, isLoading: Boolean,
          onActivate: () -> Unit, onSubmitActivation: () -> Unit, onGetPin : () -> Unit,
          onToggleFreeze : () -> Unit, onLimits: () -> Unit, onTerminate: () -> Unit,
          onBack: () -> Unit) {

    // The context is captured here because the help and rename callbacks run outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    MBTheme3 {
        Scaffold(topBar = {
            TopBar(R.string.card_manage, onBackClick = onBack)
        }) { paddingValues ->
            Box(Modifier.padding(paddingValues)) {
                // The progress bar stays composed and is hidden with alpha 0 when not loading, so
                // it keeps its place in the layout. The Box draws it stacked over the manage
                // content.
                LinearProgressIndicator(
                        modifier = Modifier
                                .padding(horizontal = 48.dp, vertical = 8.dp)
                                .alpha((if (isLoading) 1 else 0).toFloat())
                                .fillMaxWidth())

                // A missing card is treated as not frozen and without a nickname. The activation
                // form and the option list are passed in as slots, so WearableManageContent
                // decides where they appear.
                WearableManageContent(mode = mode, information = information,
                        isFrozen = card?.isFrozen ?: false,
                        nickname = card?.nickname,
                        activateContent = {
                            WearableActivateContent(activationCode = activationCode,
                                    onActivationCodeChange = onActivationCodeChange,
                                    isActivateEnabled = isActivateEnabled,
                                    onSubmitActivation = onSubmitActivation)
                        },
                        manageOptions = {
                            WearableManageOptions(mode = mode,
                                    isTerminated = isTerminated,
                                    isLoading = isLoading,
                                    isFrozen = card?.isFrozen ?: false,
                                    onTerminate = onTerminate,
                                    onLimits = onLimits,
                                    onToggleFreeze = onToggleFreeze,
                                    onGetPin = onGetPin)
                        },
                        onActivate = onActivate,
                        onHelp = {
                            context.openHelpInBrowser()
                        },
                        onRename = {
                            val identity = card?.identity ?: ""
                            WearableChangeNameActivity.start(context, identity)
                        })
            }
        }
    }
}

@Composable
private fun WearableScreenPreview() {
    // Renders the screen in Manage mode with a fixed sample card, an empty WearableInformation and
    // callbacks that do nothing.
    val mode = ViewMode.Manage
    val card =
            Card(identity = "1",
                    maskedPan = "1234 1*** **** 1234",
                    cvv = "123",
                    startDate = "12/25",
                    expiryDate = "12/30",
                    cardType = "FOB",
                    cardStatus = "ACTIVE",
                    cardState = "ACTIVE",
                    nickname = "",
                    designPortraitUrl = null,
                    designLandscapeUrl = null,
                    theme = null,
                    isActive =true ,
                    isFrozen = false,
                    isUserActivationPending = false,
                    tickets = null,
                    imageUrl = "#FFFFFF",
                    textColor = "")

    val information = WearableInformation()

    WearableScreen(mode = mode,
            card = card,
            information = information,
            activationCode = "",
            onActivationCodeChange = {},
            isActivateEnabled = false,
            isTerminated = false,
            isLoading = false,
            onActivate = {},
            onSubmitActivation = {},
            onGetPin = {},
            onToggleFreeze = {},
            onLimits = {},
            onTerminate = {},
            onBack = {})
}

@Composable
private fun WearableManageContent(information: WearableInformation,
                                  mode: ViewMode,
                                  onActivate: () -> Unit,
                                  onHelp: () -> Unit,
                                  onRename: () -> Unit,
                                  isFrozen: Boolean,
                                  nickname: String?,
                                  activateContent: @Composable () -> Unit,
                                  manageOptions: @Composable () -> Unit) {
    // Lays out, top to bottom: the device image, the name row, the mode-specific activation
    // controls, then the option list.
    Column(Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

        Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp)) { WearableView(information, isFrozen) }

        Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(bottom = 8.dp)) {

            // A null or empty nickname falls back to the generic wearable title. For example, a
            // nickname of "" shows the title, while "Ring" shows "Ring".
            val text = if (nickname.isNullOrEmpty()) {
                stringResource(id = R.string.wearables_card_title)
            } else {
                nickname
            }

            Text(
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
                    text = text,
            )

            TextButton(onClick = onRename,
                    modifier = Modifier.width(48.dp),
                    contentPadding = PaddingValues(horizontal = 0.dp)) {
                Icon(painterResource(R.drawable.ic_box_with_pen),
                        contentDescription = null)
            }
        }

        // Only ActivateEntry shows the code entry form.
        if (mode == ViewMode.ActivateEntry) {
            activateContent()
        }

        // Only Activate shows the button that leads into ActivateEntry.
        if (mode == ViewMode.Activate) {
            TextButton(onClick = onActivate) {
                Text(stringResource(id = R.string.wearables_activate))
            }
        }

        // Help is offered in both activation modes but not in Manage.
        if (mode == ViewMode.Activate || mode == ViewMode.ActivateEntry) {
            TextButton(onClick = onHelp) {
                Text(stringResource(id = R.string.get_help))
            } }

        // The option list is composed in every mode. Outside Manage its rows are shown disabled
        // instead of hidden.
        manageOptions()
    }
}

@Composable
private fun WearableManageOptions(mode: ViewMode, isTerminated: Boolean, isLoading: Boolean,
                                  isFrozen: Boolean, onGetPin: () -> Unit, onToggleFreeze: () -> Unit,
                                  onLimits: () -> Unit, onTerminate: () -> Unit) {

    // Options are usable only in Manage mode while nothing is loading. For example, Manage mode
    // with isLoading false enables the rows, and a pending request disables all of them until it
    // finishes.
    val isManageable = (mode == ViewMode.Manage && !isLoading)

    Column(Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

        OptionItemRow(R.drawable.ic_secure_field,
                stringResource(R.string.card_get_pin),
                isManageable && !isFrozen, onClick = onGetPin)

        OptionItemRow(R.drawable.ic_freeze,
                stringResource(if (isFrozen) R.string.card_unfreeze else R.string.card_freeze),
                isManageable, onClick = onToggleFreeze)

        OptionItemRow(R.drawable.ic_card_limit, stringResource(R.string.wearable_limits_title),
                isManageable,
                onClick = onLimits)

        // The terminate row is omitted entirely when isTerminated is true. When it is shown, it is
        // last and has no divider below it.
        if (!isTerminated) {
            OptionItemRow(R.drawable.ic_terminate_card,
                    stringResource(R.string.wearables_terminate_title), isManageable,
                    showDivider = false,
                    onClick = onTerminate)
        }
    }
}

@Composable
private fun OptionItemRow(@DrawableRes icon: Int, text: String, enabled: Boolean, showDivider: Boolean = true, onClick: () -> Unit) {

    Column(Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

        Row(modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable(enabled = enabled, onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically) {

            Icon(painter = painterResource(icon), contentDescription = null,
                    Modifier.size(32.dp),
                    tint = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.tertiary)
            Text(text, color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleMedium)
        }

        if (showDivider)
            // The divider starts 48dp in, leaving the icon column clear and lining it up under the
            // text.
            HorizontalDivider(Modifier.padding(start = 48.dp, top = 4.dp))
    }
}

@Composable
private fun WearableActivateContent(
        activationCode: String, onActivationCodeChange: (String) -> Unit,
        isActivateEnabled: Boolean, onSubmitActivation: () -> Unit) {

    Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                text = stringResource(id = R.string.card_activation_intro),
                textAlign = TextAlign.Center,
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp))
        // The numeric keyboard only sets which keyboard appears. Every text change is passed to
        // onActivationCodeChange, which owns the value shown here.
        OutlinedTextField(value = activationCode, onValueChange = onActivationCodeChange,
                placeholder = {
                    Text(stringResource(id = R.string.card_activation_code))
                },
                keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number),
                modifier = Modifier.padding(horizontal = 32.dp))

        // The button's enabled state comes from the view model's validity flag. Submitting goes
        // through onActivateSubmit, which checks the code again.
        ActionButton(R.string.card_activate,
                enabled = isActivateEnabled,
                modifier = Modifier.padding(horizontal = 32.dp),
                onClick = { onSubmitActivation() })
    }
}

@Composable
private fun WearableView(information: WearableInformation, isFrozen: Boolean) {
    // The card image is always laid out left-to-right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The image area has a fixed height of 212dp. A frozen device is dimmed to 75% opacity,
        // and the dimming covers the freeze overlay too.
        Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier
                        .padding(bottom = 16.dp)
                        .alpha(if (isFrozen) 0.75f else 1f)
                        .height(212.dp)) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

                // The grey default drawable is shown while the image loads and also if it fails to
                // load, so the area is never left empty.
                AsyncImage(information.cardImageUrl, stringResource(R.string.card_title),
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.ic_default_grey_wearable),
                        error = painterResource(R.drawable.ic_default_grey_wearable),
                        contentScale = ContentScale.Fit)

                if (isFrozen) {
                    // The freeze overlay is drawn after the image in the same centered Box, so it
                    // sits on top of the image.
                    Image(
                            painter = painterResource(id = R.drawable.freeze_card_image),
                            contentDescription = null)
                }
            }
        }
    }
}
