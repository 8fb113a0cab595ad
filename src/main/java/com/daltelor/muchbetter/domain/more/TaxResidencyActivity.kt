/*
 * Shows the tax residency form in Compose and submits it through the view model. On success it
 * moves on to the card or wearable order flow named by the page context the activity was started
 * with. start packs that context and two ids into the intent as strings, and onCreate reads them
 * back and turns the ids into integers. The screen reads and writes its fields in
 * TaxResidencyViewModel and opens a bottom sheet of reasons for a missing tax number. The view
 * model's currentModal records which jurisdiction section the sheet is editing, so it is set
 * before the sheet opens.
 */
package com.daltelor.muchbetter.domain.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.domain.card.CardOrderActivity
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivity
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, and viewModels() gets its view model from Hilt's factory.
 */
@AndroidEntryPoint
class TaxResidencyActivity : Hilt_TaxResidencyActivity() {

    /**
     * The view model is scoped to the activity, so the form's state lives through configuration
     * changes such as rotation.
     */
    val viewModel: TaxResidencyViewModel by viewModels()

    companion object {
        // start and onCreate share these extra keys. Renaming one side alone would make onCreate
        // read null.
        private const val PAGE_CONTEXT = "pageContext"
        private const val ORDER_PHYSICAL_DESIGN_ID = "orderPhysicalDesignId"
        private const val ORDER_PHYSICAL_PRICE_ID = "orderPhysicalPriceId"

        // pageContext defaults to "PHYSICAL_CARD". The ids travel as strings and are parsed only
        // in onCreate, so an id that is not a number becomes null there.
        fun start(
            context: Context,
            pageContext: String? = "PHYSICAL_CARD",
            orderPhysicalDesignId: String? = null,
            orderPhysicalPriceId: String? = null,
        ) {
            val intent = Intent(context, TaxResidencyActivity::class.java)
            // A null argument is stored as a null extra, and getStringExtra reads it back as null.
            intent.putExtra(PAGE_CONTEXT, pageContext)
            intent.putExtra(ORDER_PHYSICAL_DESIGN_ID, orderPhysicalDesignId)
            intent.putExtra(ORDER_PHYSICAL_PRICE_ID, orderPhysicalPriceId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Hilt injects in the base onCreate, so it has to run before anything here reads
        // viewModel.
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars. The Scaffold's content padding keeps the form
        // clear of them.
        enableEdgeToEdge()

        // process the data that was received by the activity.
        val pageContext = intent.getStringExtra(PAGE_CONTEXT)

        // A missing or non-numeric id becomes null: "12" gives 12, while "abc" gives null.
        val orderPhysicalDesignId =
            intent.getStringExtra(ORDER_PHYSICAL_DESIGN_ID)?.toIntOrNull()

        val orderPhysicalPriceId =
            intent.getStringExtra(ORDER_PHYSICAL_PRICE_ID)?.toIntOrNull()

        // render the layout
        setContent {

            // The screen only reads and edits view-model state and reports taps. The Rx
            // subscription, its disposal through disposables, and the navigation stay in this
            // callback.
            TaxResidencyScreen(
                viewModel = viewModel,
                isBusy = viewModel.isBusy,
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onSubmitTaxResidencyData = {
                    disposables.add(
                        // update user's tax residency data
                        viewModel.submitTaxResidencyData()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    // mark that the user has entered the tax residency flow
                                    viewModel.setHasEnteredOnTaxResidencyFlow()

                                    // handle navigation back to order or purchase flows (or other)
                                    if(pageContext != null && pageContext == "PHYSICAL_CARD") {
                                        // The physical card flow needs both ids. If either is
                                        // missing or was not a number, nothing is started and the
                                        // user stays on this screen.
                                        if(orderPhysicalDesignId != null && orderPhysicalPriceId != null) {
                                            CardOrderActivity.startButBringBackToCardsActivity(this@TaxResidencyActivity, orderPhysicalDesignId, orderPhysicalPriceId)
                                        }
                                    }

                                    // The virtual card flow needs no ids. The three checks are
                                    // independent, so a null page context, or one matching none of
                                    // them, starts nothing after a successful submit.
                                    if(pageContext != null && pageContext == "VIRTUAL_CARD") {
                                        OrderVirtualCardActivity.startButBringBackToCardsActivity(this@TaxResidencyActivity)
                                    }

                                    // The wearable flow reuses the design and price ids from the
                                    // same ORDER_PHYSICAL extras.
                                    if(pageContext != null && pageContext == "WEARABLE") {
                                        if(orderPhysicalDesignId != null && orderPhysicalPriceId != null) {
                                            WearableBuyActivity.startButBringBackToWearablesActivity(this@TaxResidencyActivity, orderPhysicalDesignId, orderPhysicalPriceId)
                                        }
                                    }
                                }, { throwable ->
                                    if (throwable is HttpException) {
                                        // code() is the HTTP status, such as 400 or 500, and only
                                        // that number is logged here.
                                        val responseBody = throwable.code()
                                        println("HTTP Error: $responseBody")
                                        // Both branches show the same alert for the throwable.
                                        // They differ only in what is logged first.
                                        DialogHelper.showAlert(
                                            this@TaxResidencyActivity,
                                            className = "TaxResidencyActivity",
                                            eventContext = "<init>",
                                            throwable
                                        )
                                    } else {
                                        throwable.printStackTrace()
                                        println("Error: ${throwable.message}")
                                        DialogHelper.showAlert(
                                            this@TaxResidencyActivity,
                                            className = "TaxResidencyActivity",
                                            eventContext = "<init>",
                                            throwable
                                        )
                                    }
                                }
                            )
                    )
                }
            )

        }

    }

}

/**
 * Adds one clickable row per key in occupationKeys, labelled with that key's text from
 * occupationMap. A tap passes the row's own key to closeSheet, so the callback never gets null
 * from here. getValue throws NoSuchElementException for a key with no text, so the keys and the
 * map must come from one source, as reasonTexts is for the screen.
 */
fun LazyListScope.reasonSheetItems(
    occupationKeys: List<String>,
    occupationMap: Map<String, String>,
    closeSheet: (String?) -> Unit
) {
    items(occupationKeys) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .padding(4.dp)
                .fillMaxWidth()
                .clickable {
                    closeSheet(it)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = occupationMap.getValue(it), modifier = Modifier.padding(8.dp))
        }
    }
}

// Forwards edits of the US taxpayer id field to the view model
internal fun taxpayerIdNumberUSHandler(viewModel: TaxResidencyViewModel): (String) -> Unit =
    viewModel::updateTaxpayerIdNumberUS

/**
 * The flag is set first because the sheet is composed only while it is true. show then suspends
 * while the sheet animates up.
 */
private suspend fun openSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>
) {
    isSheetOpen.value = true
    bottomSheetState.show()
}

/**
 * The sheet animates down before the flag is cleared. Leaving composition first would cut the hide
 * animation short.
 */
private suspend fun closeSheet(
    bottomSheetState: SheetState,
    isSheetOpen: MutableState<Boolean>
) {
    bottomSheetState.hide()
    isSheetOpen.value = false
}

/** The reasons a tax number may be missing, by the key that is sent, with their texts. */
private val reasonTexts = listOf(
    "REASON_1" to R.string.tax_residency_reason_1,
    "REASON_2" to R.string.tax_residency_reason_2,
    "OTHER" to R.string.tax_residency_reason_other,
)

/**
 * The tax residency form: US citizenship, then the other jurisdictions (the main one and up to
 * three more), each with its tax number or the reason there is none, and the certification.
 * Its fields live in [viewModel]; the caller submits it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxResidencyScreen(
    viewModel: TaxResidencyViewModel,
    isBusy: Boolean,
    onBackPressed: () -> Unit,
    onSubmitTaxResidencyData: () -> Unit,
) {
    // These three are remembered, so they survive recomposition. The flag, not sheetState, decides
    // whether the sheet is composed at all.
    val sheetState = rememberModalBottomSheetState()
    val isSheetOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // sections[i] shows the i-th extra jurisdiction, for i from 0 to 2. The indexing below needs
    // at least three entries.
    val sections by viewModel.additionalSectionFlags.collectAsState()
    // Each reason key is resolved to its text on every recomposition, for example "OTHER" to
    // tax_residency_reason_other. The sections' reason buttons and the sheet rows read this map.
    val reasonMap = reasonTexts.associate { (key, text) -> key to stringResource(text) }
    // currentModal must be set before the sheet opens, because the sheet's tap handler reads it to
    // know which section to update. It is -1 for the main jurisdiction and 0 to 2 for the extra
    // ones.
    val chooseReason: (Int) -> Unit = { index ->
        viewModel.currentModal = index
        scope.launch { openSheet(sheetState, isSheetOpen) }
    }
    MBTheme3 {
        Scaffold(topBar = { TopBar(titleResId = R.string.tax_residency_account_title, onBackClick = onBackPressed) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.tax_residency_account_info_1))
                // Answering sets the two flags to opposite values. Both start false, so an
                // unanswered question keeps Continue disabled.
                YesNo(R.string.tax_residency_account_US_citizen, viewModel.isSelectedYesUS, viewModel.isSelectedNoUS) {
                    viewModel.isSelectedYesUS = it
                    viewModel.isSelectedNoUS = !it
                }
                // The taxpayer id field exists only after a yes. Switching to no hides it, but
                // nothing here clears its text in the view model.
                if (viewModel.isSelectedYesUS) TaxField(R.string.tax_residency_taxpayer_id_number, viewModel.taxpayerIdNumberUS,
                    taxpayerIdNumberUSHandler(viewModel))
                YesNo(R.string.tax_residency_jurisdiction_other_than_CA_US, viewModel.isSelectedYesOther, viewModel.isSelectedNoOther) {
                    viewModel.isSelectedYesOther = it
                    viewModel.isSelectedNoOther = !it
                }
                // The main section passes null for onRemove, so it has no trash button. Only the
                // extra sections can be removed.
                if (viewModel.isSelectedYesOther) {
                    JurisdictionSection(
                        viewModel.taxJurisdiction, viewModel::updateTaxJurisdiction,
                        viewModel.isSelectedYesReferenceNumber, viewModel.isSelectedNoReferenceNumber,
                        { viewModel.isSelectedYesReferenceNumber = it; viewModel.isSelectedNoReferenceNumber = !it },
                        viewModel.taxReference, viewModel::updateTaxReference,
                        viewModel.reasonOthers?.let { reasonMap[it] }, { chooseReason(-1) },
                        viewModel.shouldShowOtherInput, viewModel.otherOptionText, viewModel::updateOtherOptionText, null,
                    )
                    // Each extra section is wired like the main one, but to its own numbered
                    // fields. The same index i goes to both chooseReason and
                    // removeAdditionalSection, so section 1 uses 0.
                    if (sections[0]) JurisdictionSection(
                        viewModel.taxJurisdictionDynamic1, viewModel::updateTaxJurisdictionDynamic1,
                        viewModel.isSelectedYesReferenceNumberDynamic1, viewModel.isSelectedNoReferenceNumberDynamic1,
                        { viewModel.isSelectedYesReferenceNumberDynamic1 = it; viewModel.isSelectedNoReferenceNumberDynamic1 = !it },
                        viewModel.taxReferenceDynamic1, viewModel::updateTaxReferenceDynamic1,
                        viewModel.reasonDynamic1?.let { reasonMap[it] }, { chooseReason(0) },
                        viewModel.shouldShowOtherInputDynamic1, viewModel.otherOptionTextDynamic1,
                        viewModel::updateOtherOptionTextDynamic1, { viewModel.removeAdditionalSection(0) },
                    )
                    if (sections[1]) JurisdictionSection(
                        viewModel.taxJurisdictionDynamic2, viewModel::updateTaxJurisdictionDynamic2,
                        viewModel.isSelectedYesReferenceNumberDynamic2, viewModel.isSelectedNoReferenceNumberDynamic2,
                        { viewModel.isSelectedYesReferenceNumberDynamic2 = it; viewModel.isSelectedNoReferenceNumberDynamic2 = !it },
                        viewModel.taxReferenceDynamic2, viewModel::updateTaxReferenceDynamic2,
                        viewModel.reasonDynamic2?.let { reasonMap[it] }, { chooseReason(1) },
                        viewModel.shouldShowOtherInputDynamic2, viewModel.otherOptionTextDynamic2,
                        viewModel::updateOtherOptionTextDynamic2, { viewModel.removeAdditionalSection(1) },
                    )
                    if (sections[2]) JurisdictionSection(
                        viewModel.taxJurisdictionDynamic3, viewModel::updateTaxJurisdictionDynamic3,
                        viewModel.isSelectedYesReferenceNumberDynamic3, viewModel.isSelectedNoReferenceNumberDynamic3,
                        { viewModel.isSelectedYesReferenceNumberDynamic3 = it; viewModel.isSelectedNoReferenceNumberDynamic3 = !it },
                        viewModel.taxReferenceDynamic3, viewModel::updateTaxReferenceDynamic3,
                        viewModel.reasonDynamic3?.let { reasonMap[it] }, { chooseReason(2) },
                        viewModel.shouldShowOtherInputDynamic3, viewModel.otherOptionTextDynamic3,
                        viewModel::updateOtherOptionTextDynamic3, { viewModel.removeAdditionalSection(2) },
                    )
                    // The add button shows while any extra section is hidden. With [true, false,
                    // true] it stays; with all three true it disappears. toggleAdditionalSection
                    // decides which section appears.
                    if (!sections.all { it }) TextButton(onClick = viewModel::toggleAdditionalSection) {
                        Text(stringResource(R.string.tax_residency_add_additional))
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = viewModel.certifyAcceptInfo, onCheckedChange = { viewModel.certifyAcceptInfo = it })
                    Text(stringResource(R.string.tax_residency_confirmation_check_info))
                }
                // Continue needs no request in flight, the certification ticked and both questions
                // answered. Jurisdictions and tax numbers are not checked here, so a yes to US
                // with an empty id still enables it.
                ActionButton(
                    textResId = R.string.continue_button,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = !isBusy && viewModel.certifyAcceptInfo &&
                        (viewModel.isSelectedYesUS || viewModel.isSelectedNoUS) &&
                        (viewModel.isSelectedYesOther || viewModel.isSelectedNoOther),
                    onClick = onSubmitTaxResidencyData,
                )
            }
        }
        // A swipe or an outside tap only clears the flag and leaves currentModal as it was. The
        // next chooseReason call overwrites it.
        if (isSheetOpen.value) {
            ModalBottomSheet(onDismissRequest = { isSheetOpen.value = false }, sheetState = sheetState) {
                LazyColumn {
                    // A tap saves the key as the reason of the section in currentModal and shows
                    // the free-text field only for "OTHER". Choosing REASON_2 for section 0 hides
                    // that section's field again.
                    reasonSheetItems(reasonTexts.map { it.first }, reasonMap) { key ->
                        if (key != null) {
                            viewModel.changeReason(key, viewModel.currentModal)
                            viewModel.updateShouldShowOtherInput(key == "OTHER", viewModel.currentModal)
                        }
                        // Closing runs whether or not a reason was saved, and hide finishes before
                        // the flag drops.
                        scope.launch { closeSheet(sheetState, isSheetOpen) }
                    }
                }
            }
        }
    }
}

/** A question answered yes or no; neither is chosen at first. */
@Composable
private fun YesNo(@StringRes question: Int, yes: Boolean, no: Boolean, onAnswer: (Boolean) -> Unit) {
    // onAnswer reports only the chosen side, so each caller sets the opposite flag itself. Every
    // caller in this file does so.
    Column {
        Text(stringResource(question))
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = yes, onClick = { onAnswer(true) })
            Text(stringResource(R.string.yes))
            RadioButton(selected = no, onClick = { onAnswer(false) })
            Text(stringResource(R.string.no))
        }
    }
}

/**
 * A full-width, single-line field that shows value as given and reports each edit through
 * onValueChange. The caller's state holds the text, and the field changes only when that state
 * does.
 */
@Composable
private fun TaxField(@StringRes label: Int, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) }, singleLine = true)
}

/** One other jurisdiction: its name, then its tax number or the reason there is none. */
@Composable
private fun JurisdictionSection(
    jurisdiction: String, onJurisdiction: (String) -> Unit,
    hasNumber: Boolean, hasNoNumber: Boolean, onHasNumber: (Boolean) -> Unit,
    number: String, onNumber: (String) -> Unit,
    reason: String?, onChooseReason: () -> Unit,
    showOtherReason: Boolean, otherReason: String, onOtherReason: (String) -> Unit,
    onRemove: (() -> Unit)?,
) {
    // hasNumber and hasNoNumber are both false until the question is answered, so neither the
    // number field nor the reason button shows at first.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TaxField(R.string.tax_residency_enter_jurisdiction, jurisdiction, onJurisdiction)
        YesNo(R.string.tax_residency_do_you_have_tax_ref_number, hasNumber, hasNoNumber, onHasNumber)
        if (hasNumber) TaxField(R.string.tax_residency_tax_ref_number, number, onNumber)
        if (hasNoNumber) {
            // The button shows the chosen reason's text, or the select prompt until a reason has
            // been picked.
            TextButton(onClick = onChooseReason) { Text(reason ?: stringResource(R.string.tax_residency_select_reason)) }
            // The free-text reason shows only under no, and only once "OTHER" has set
            // showOtherReason for this section.
            if (showOtherReason) TaxField(R.string.tax_residency_reason_other, otherReason, onOtherReason)
        }
        // Only the extra sections get the trash button, since the main section passes null.
        if (onRemove != null) IconButton(onClick = onRemove) { Icon(painterResource(R.drawable.ic_trash), stringResource(R.string.close)) }
    }
}

