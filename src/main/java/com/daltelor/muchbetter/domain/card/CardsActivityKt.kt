/*
 * Builds the Compose screen that lists the user's existing physical and virtual cards and offers
 * new ones to order, and routes each tap to the next activity. CardsScreen holds two dialog flags
 * and passes its state to CardsTabs, which composes either MyCardsTab or OrderCardTab depending on
 * the tab index. CardsScreen also owns the order click logic, which chooses between a frozen-card
 * dialog, a terminate flow, top-up, verification and the order activities. MyCardsTab draws each
 * existing card through the private Card composable. OrderCardTab draws one OrderCardItem per
 * enabled card type, with a message built either by buildBulletPoints or as an inline annotated
 * string. requiresVerification is the shared gate that either starts a verification activity or
 * runs the supplied order action, and the preview functions render fixed states at design time.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.more.TaxResidencyActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.theme.getGreyXX5
import com.daltelor.muchbetter.util.DialogHelper

/**
 * Turns each string into its own paragraph that starts with a bullet and two tabs, so three points
 * give three paragraphs in one AnnotatedString. An empty list gives an empty string with no
 * paragraphs.
 */
internal fun buildBulletPoints(
    points: List<String>,
): AnnotatedString {
    // restLine indents only the second and later lines of each paragraph by 12.sp. A point that
    // wraps therefore continues under its text rather than under the bullet, while the first line
    // keeps no indent.
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))

    // One shared ParagraphStyle is applied to every point, so all bullets in the returned string
    // wrap the same way.
    return buildAnnotatedString {
        points.forEach { text ->
            withStyle(paragraphStyle) {
                // Wrapping each point in withStyle with a ParagraphStyle makes it a separate
                // paragraph, which puts every bullet on a new line without an explicit newline
                // character.
                append("\u2022")
                append("\t\t")
                append(text)
            }
        }
    }
}

/**
 * Converts an input string containing masked characters (*) and letters
 * into a formatted display string where all * characters are replaced with • (dots),
 * then splits it into groups of 4 characters separated by spaces.
 *
 * @param inputPan The masked PAN string containing * characters and letters
 * @return The formatted display string with • dots and spaces every 4 characters
 */
fun getDisplayMaskedPan(inputPan: String): String {
    // Replace all * characters with • (dots)
    val replacedText = inputPan.replace("*", "\u2022")
    // Split the string into chunks of 4 characters and join them with spaces
    return replacedText.chunked(4).joinToString(" ")
}


/**
 * All data comes from cardsUiState and the flags, and tab changes and the back action are reported
 * upward through onTabSelect and onPressActivationCallback. The only state this function holds is
 * the pair of dialog flags. The opt-in covers BasicAlertDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardsScreen(
    cardsUiState: CardsUiState,
    cardsEnabledFlag: Boolean,
    onBoardingFlag: Boolean,
    preOrderVirtualCard: String,
    cardsOrderWearablesLessCriteria: Boolean,
    virtualCardDesignPortrait: String?,
    onTabSelect: (tabIndex: Int) -> Unit,
    onPressActivationCallback: () -> Unit,
) {
    // Set from MyCardsTab's frozen-card callback and from an order click while the first card of
    // that type is suspended. remember keeps the flag across recompositions, but it starts false
    // again whenever the screen re-enters composition.
    val showFrozenCardDialog = remember { mutableStateOf(false) }
    // Set only when ordering a physical card while the first physical card still awaits user
    // activation; the virtual order path never sets it.
    val showTerminateNotAllowedForPendingActivationDialog = remember { mutableStateOf(false) }

    // The theme wraps the whole Scaffold, so the top bar, tabs and both dialogs read the same
    // MaterialTheme colours.
    MBTheme3 {
        // The top bar's back action is onPressActivationCallback, which the caller supplies.
        Scaffold(
            topBar = {
                TopBar(
                    titleResId = R.string.card_title,
                    onBackClick = onPressActivationCallback
                )
            },
            content = { padding ->
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surfaceContainerLowest),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The context is read here, inside composition, because the order click
                        // lambdas below run outside composition and cannot read LocalContext
                        // themselves.
                        val context = LocalContext.current
                        // cardsEnabledFlag only controls whether the tab row is hidden, while
                        // onBoardingFlag separately changes how each listed card reacts to taps.
                        // Tab contents are passed as composable lambdas, so only the selected one
                        // is composed.
                        CardsTabs(
                            onboardingFlag = cardsEnabledFlag,
                            cardTab = cardsUiState.tabIndex,
                            onTabSelect = onTabSelect,
                            myCardsTab = {
                                MyCardsTab(
                                    cardsUiState.physicalCards,
                                    cardsUiState.virtualCards,
                                    onBoardingFlag,
                                    { showFrozenCardDialog.value = true },
                                    preOrderVirtualCard
                                )
                            },
                            orderTab = {
                                OrderCardTab(
                                    orderPhysicalCardUrl = cardsUiState.orderPhysicalCardUrl,
                                    orderPhysicalCardPrice = cardsUiState.orderPhysicalCardPrice,
                                    orderVirtualCardPrice = cardsUiState.orderVirtualCardPrice,
                                    onOrderPhysicalCardClicked = {
                                        when {
                                            // Branch order matters. A suspended first physical
                                            // card shows the frozen dialog, and a card awaiting
                                            // activation shows the not-allowed dialog. Any other
                                            // existing card goes to the terminate flow, and only
                                            // with no physical card at all do the funds check and
                                            // verification run. Only first() of the list is
                                            // inspected.
                                            cardsUiState.physicalCards.isNotEmpty()
                                                    && cardsUiState.physicalCards.first().cardStatus == "INACTIVE"
                                                    && cardsUiState.physicalCards.first().cardState == "SUSPENDED" -> {

                                                showFrozenCardDialog.value = true
                                            }
                                            // isUserActivationPending is nullable, so == true
                                            // treats null the same as false and such a card falls
                                            // through to the terminate branch.
                                            cardsUiState.physicalCards.isNotEmpty()
                                                    && cardsUiState.physicalCards.first().isUserActivationPending == true -> {

                                                showTerminateNotAllowedForPendingActivationDialog.value = true
                                            }
                                            // Reached for an existing card that is neither
                                            // suspended nor awaiting activation. The order tab
                                            // already shows a terminate-first message in this
                                            // case, and this opens the terminate flow for that
                                            // card's identity.
                                            cardsUiState.physicalCards.isNotEmpty() -> {
                                                TerminateDynamicActivity.start(
                                                    context,
                                                    cardsUiState.physicalCards.first().identity
                                                )
                                            }
                                            // Low funds send the user to top-up before any
                                            // verification is checked, matching the top-up phrase
                                            // shown on the order item.
                                            !cardsUiState.sufficientFundsOrderPhysicalCard -> {
                                                TopUpActivity.start(context)
                                            }
                                            else -> {
                                                // The order action runs only when
                                                // requiresVerification finds nothing outstanding.
                                                // Otherwise a verification activity starts, and the
                                                // order is not resumed from here.
                                                requiresVerification(
                                                    context,
                                                    cardsUiState.verificationState
                                                ) {
                                                    // If either the design id or the price id is null,
                                                    // the click does nothing and no message is shown.
                                                    val cardDesignId = cardsUiState.orderPhysicalDesignId
                                                    val priceID = cardsUiState.orderPhysicalPriceId
                                                    if (cardDesignId != null && priceID != null) {
                                                        // With cardsOrderWearablesLessCriteria set, the
                                                        // order goes through the tax residency page first,
                                                        // with both ids converted to strings; otherwise
                                                        // CardOrderActivity receives the ids unconverted.
                                                        if (cardsOrderWearablesLessCriteria) {
                                                            TaxResidencyActivity.start(
                                                                context = context,
                                                                pageContext = "PHYSICAL_CARD",
                                                                orderPhysicalDesignId = cardDesignId.toString(),
                                                                orderPhysicalPriceId = priceID.toString(),
                                                            )
                                                        } else {
                                                            CardOrderActivity.start(
                                                                context,
                                                                cardDesignId,
                                                                priceID
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    },
                                    onOrderVirtualCardClicked = {
                                        when {
                                            // Mirrors the physical branch without the
                                            // activation-pending check. A suspended first virtual
                                            // card shows the frozen dialog, and any other existing
                                            // virtual card opens TerminateActivity, which, unlike
                                            // the physical terminate path, receives no card
                                            // identity.
                                            cardsUiState.virtualCards.isNotEmpty()
                                                    && cardsUiState.virtualCards.first().cardStatus == "INACTIVE"
                                                    && cardsUiState.virtualCards.first().cardState == "SUSPENDED" -> {

                                                showFrozenCardDialog.value = true
                                            }
                                            cardsUiState.virtualCards.isNotEmpty() -> {
                                                context.startActivity(
                                                    Intent(
                                                        context,
                                                        TerminateActivity::class.java
                                                    )
                                                )
                                            }
                                            !cardsUiState.sufficientFundsOrderVirtualCard -> {
                                                TopUpActivity.start(context)
                                            }
                                            else -> {
                                                // A virtual order needs no design or price id, so
                                                // once verification passes, the tax residency page
                                                // or OrderVirtualCardActivity starts directly.
                                                requiresVerification(
                                                    context,
                                                    cardsUiState.verificationState
                                                ) {
                                                    if (cardsOrderWearablesLessCriteria) {
                                                        TaxResidencyActivity.start(
                                                            context = context,
                                                            pageContext = "VIRTUAL_CARD",
                                                        )
                                                    } else {
                                                        context.startActivity(
                                                            Intent(context, OrderVirtualCardActivity::class.java)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    },
                                    cardsUiState.physicalCardsEnabled,
                                    cardsUiState.virtualCardsEnabled,
                                    cardsUiState.physicalCards.isNotEmpty(),
                                    cardsUiState.virtualCards.isNotEmpty(),
                                    cardsUiState.sufficientFundsOrderPhysicalCard,
                                    cardsUiState.sufficientFundsOrderVirtualCard,
                                    virtualCardDesignPortrait ?: ""
                                )
                            }
                        )
                    }
                }

                if (showFrozenCardDialog.value) {
                    // Tapping outside only clears the flag, whereas the dialog's cancel button
                    // calls onPressActivationCallback, the same action as the top bar's back
                    // button.
                    BasicAlertDialog(onDismissRequest = { showFrozenCardDialog.value = false }) {
                        ShouldShowBlockedFlowAlertContent(
                            onCancelClick = onPressActivationCallback,
                            withMessage = false,
                            title = stringResource(R.string.cards_frozen_title)

                        )
                    }
                }

                if (showTerminateNotAllowedForPendingActivationDialog.value) {
                    // Unlike the frozen dialog, both outside dismissal and the cancel button here
                    // just clear the flag and keep the user on this screen.
                    BasicAlertDialog(onDismissRequest = {
                        showTerminateNotAllowedForPendingActivationDialog.value = false
                    }) {
                        // Passes withMessage as true with a message but no title, the reverse of
                        // the frozen-card dialog, which passes a title and withMessage as false.
                        ShouldShowBlockedFlowAlertContent(
                            onCancelClick = {
                                showTerminateNotAllowedForPendingActivationDialog.value = false
                            },
                            withMessage = true,
                            message = stringResource(R.string.card_terminate_not_allowed, ""),
                        )
                    }
                }
            }
        )
    }
}


/**
 * Shows the tab row only while onboardingFlag is false, then composes just the content for
 * cardTab. The order of tabTitles fixes the reported indices: the first tab sends 0 and the second
 * sends 1 through onTabSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CardsTabs(
    onboardingFlag: Boolean,
    cardTab: Int,
    onTabSelect: (tabIndex: Int) -> Unit,
    myCardsTab: @Composable () -> Unit,
    orderTab: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val tabTitles = listOf(
            stringResource(R.string.card_my_cards),
            stringResource(R.string.card_order_title)
        )
        // When the row is hidden, the user cannot switch tabs here, so the content shown is
        // whichever cardTab the state already holds.
        if (!onboardingFlag) {
            // Tapping a tab only reports the index; the highlighted tab changes once the caller
            // passes a new cardTab back in.
            PrimaryTabRow(selectedTabIndex = cardTab) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = cardTab == index,
                        onClick = {
                            onTabSelect(index)
                        },
                        text = { Text(title, style = MaterialTheme.typography.titleMedium) },
                        unselectedContentColor = MaterialTheme.colorScheme.onSurface,
                    )

                }
            }
        }

        // A cardTab that matches neither CardTabs index leaves only the tab row, with no content
        // below it.
        when (cardTab) {
            CardTabs.MY_CARDS.index -> {
                myCardsTab.invoke()
            }

            CardTabs.ORDER.index -> {
                orderTab.invoke()
            }
        }
    }
}

/**
 * Lists physical cards, then virtual cards, in one scrolling column, and shows a centred
 * not-ordered message when both lists are empty. Each card's frozen or deactivated look is derived
 * here from its cardStatus and cardState strings.
 */
@Composable
private fun MyCardsTab(
    physicalCardDetails: List<Card>,
    virtualCardDetails: List<Card>,
    onBoardingFlag: Boolean,
    onFrozenCardClicked: () -> Unit,
    virtualCardDesignPortrait: String
) {
    val context = LocalContext.current
    // verticalScroll is needed because this is a plain Column, not a lazy list, so every card is
    // composed at once.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (physicalCardDetails.isEmpty() && virtualCardDetails.isEmpty()) {
            Text(
                text = stringResource(R.string.card_not_order_activated),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }

        if (physicalCardDetails.isNotEmpty()) {
            Text(
                stringResource(R.string.card_physical_card_title),
                style = MaterialTheme.typography.titleLarge
            )

            // isDeactivated means INACTIVE plus SUSPENDED, and isFrozen means INACTIVE plus
            // FROZEN. A card whose status is ACTIVE is neither, whatever its state.
            physicalCardDetails.forEach { card ->
                Card(
                    card = card,
                    cardTitle = stringResource(R.string.card_display_name),
                    isDeactivated = card.cardStatus == "INACTIVE" && card.cardState == "SUSPENDED",
                    isFrozen = card.cardStatus == "INACTIVE" && card.cardState == "FROZEN",
                    onBoardingFlag = onBoardingFlag,
                    portraitPlaceHolder = ColorPainter(getGreyXX5()),
                    onClick = { identity ->
                        if (card.isUserActivationPending == true) {
                            // A physical card awaiting activation opens the activation screen with
                            // the PAN already formatted by getDisplayMaskedPan; for example,
                            // "************1234" becomes "•••• •••• •••• 1234". The second-to-last
                            // argument is CardsScreen's preOrderVirtualCard, passed into this tab
                            // under the name virtualCardDesignPortrait.
                            CardActivationActivity.start(
                                context,
                                card.deviceImageUrl,
                                card.textColor,
                                "PHYSICAL",
                                getDisplayMaskedPan(card.maskedPan),
                                card.cvv,
                                card.expiryDate,
                                virtualCardDesignPortrait,
                                card.identity
                            )
                        } else {
                            CardActivity.start(context, identity)
                        }
                    },
                    onFrozenCardClicked = onFrozenCardClicked,
                )
            }
        }

        if (virtualCardDetails.isNotEmpty()) {
            Text(
                stringResource(R.string.card_virtual_card_title),
                style = MaterialTheme.typography.titleLarge
            )
            // Virtual cards never take the activation path, so every tap that reaches onClick
            // opens CardActivity.
            virtualCardDetails.forEach { card ->
                val cardTitle = if (card.theme.isNullOrBlank()) {
                    // A null or blank theme gives the plain title, while a theme such as "Gold"
                    // gives the title followed by " (Gold)".
                    stringResource(R.string.card_display_name)
                } else {
                    "${stringResource(R.string.card_display_name)} (${card.theme})"
                }
                Card(
                    card = card,
                    cardTitle = cardTitle,
                    isDeactivated = card.cardStatus == "INACTIVE" && card.cardState == "SUSPENDED",
                    isFrozen = card.cardStatus == "INACTIVE" && card.cardState == "FROZEN",
                    onBoardingFlag = onBoardingFlag,
                    portraitPlaceHolder = ColorPainter(getGreyXX5()),
                    onClick = {
                        CardActivity.start(context, it)
                    },
                    onFrozenCardClicked = onFrozenCardClicked,
                )
            }
        }
    }

}

/**
 * Each enabled card type gets one OrderCardItem. Its message is chosen in this order: a
 * terminate-first text if a card of that type exists, a top-up text if funds are short, and
 * otherwise a three-point bullet list. These flags mirror the branches of CardsScreen's click
 * handlers, so the text tells the user what a tap will do.
 */
@Composable
private fun OrderCardTab(
    orderPhysicalCardUrl: String,
    orderPhysicalCardPrice: String,
    orderVirtualCardPrice: String,
    onOrderPhysicalCardClicked: () -> Unit,
    onOrderVirtualCardClicked: () -> Unit,
    physicalCardFlag: Boolean,
    virtualCardFlag: Boolean,
    physicalCardOrdered: Boolean,
    virtualCardOrdered: Boolean,
    sufficientFundForPhysical: Boolean,
    sufficientFundForVirtual: Boolean,
    virtualCardDesignPortrait: String
) {

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        if (physicalCardFlag) {
            OrderCardItem(
                cardUrl = orderPhysicalCardUrl,
                portraitPlaceHolder = ColorPainter(getGreyXX5()),
                cardName = stringResource(R.string.card_physical_card_title),
                cardDescription = stringResource(R.string.card_physical_card_description),
                textMsg =
                    if (physicalCardOrdered) {
                        // An existing card takes precedence over low funds. The closing terminate
                        // phrase is tinted with the primary colour so it reads as the action a tap
                        // leads to.
                        buildAnnotatedString {
                            append(
                                stringResource(
                                    R.string.cards_to_buy_first_terminate,
                                    stringResource(R.string.cards_physical),
                                    ""
                                )
                            )
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                )
                            ) {
                                append(stringResource(R.string.cards_terminate_your_current_card))
                            }
                        }
                    } else if (!sufficientFundForPhysical) {
                        // The top-up phrase is appended after a space and tinted with the primary
                        // colour, since a tap here goes to TopUpActivity.
                        buildAnnotatedString {
                            append(stringResource(R.string.cards_insufficient_balance_to_buy))
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                )
                            ) {
                                append(" " + stringResource(R.string.cards_top_up_now))
                            }
                        }
                    } else {
                        // Used only when no card of this type exists and funds suffice, which is
                        // the same condition that makes orderEnabled true.
                        buildBulletPoints(
                            listOf(
                                stringResource(R.string.card_physical_card_bullet_1),
                                stringResource(R.string.card_physical_card_bullet_2),
                                stringResource(R.string.card_physical_card_bullet_3)
                            )
                        )
                    },
                orderEnabled = sufficientFundForPhysical && !physicalCardOrdered,
                orderPrice = orderPhysicalCardPrice,
                onCardOrderClicked = onOrderPhysicalCardClicked

            )
        }

        // An empty virtualCardDesignPortrait becomes null, so Coil has nothing to load and shows
        // the bundled order_virtual_card drawable given as the placeholder and error painter.
        if (virtualCardFlag) {
            OrderCardItem(
                cardUrl = if (virtualCardDesignPortrait.isEmpty()) null else virtualCardDesignPortrait,
                portraitPlaceHolder =
                painterResource(R.drawable.order_virtual_card),
                cardName = stringResource(R.string.card_virtual_card_title),
                cardDescription = stringResource(R.string.card_virtual_card_description),
                textMsg = if (virtualCardOrdered) {
                    // Same structure as the physical message, but with the create-first resource
                    // and the virtual card wording.
                    buildAnnotatedString {
                        append(
                            stringResource(
                                R.string.cards_to_create_first_terminate,
                                stringResource(R.string.cards_virtual),
                                ""
                            )
                        )
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                            )
                        ) {
                            append(stringResource(R.string.cards_terminate_your_current_card))
                        }
                    }
                } else if (!sufficientFundForVirtual) {
                    buildAnnotatedString {
                        append(stringResource(R.string.cards_insufficient_balance_to_buy))
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                            )
                        ) {
                            append(" " + stringResource(R.string.cards_top_up_now))
                        }
                    }
                } else {
                    buildBulletPoints(
                        listOf(
                            stringResource(R.string.card_virtual_card_bullet_1),
                            stringResource(R.string.card_virtual_card_bullet_2),
                            stringResource(R.string.card_virtual_card_bullet_3)
                        )
                    )
                },
                orderEnabled = sufficientFundForVirtual && !virtualCardOrdered,
                orderPrice = orderVirtualCardPrice,
                onCardOrderClicked = onOrderVirtualCardClicked

            )
        }

    }

}

/**
 * Shows one tappable order card with an image, name, description, message and price. A tap always
 * fires onCardOrderClicked, and orderEnabled only switches the container colour, because the
 * handler itself routes to terminate or top-up when an order cannot go ahead.
 */
@Composable
private fun OrderCardItem(
    cardUrl: String?,
    portraitPlaceHolder: Painter,
    cardName: String,
    cardDescription: String,
    textMsg: AnnotatedString,
    orderPrice: String,
    orderEnabled: Boolean,
    onCardOrderClicked: () -> Unit,
) {

    // The border uses the tertiary colour in both states, so only the container colour
    // distinguishes an available order from a blocked one.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCardOrderClicked.invoke() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = if (orderEnabled) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.primaryFixedDim,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The image has a fixed 86 by 146 dp size with 4 dp rounded corners. FillWidth scales
            // it to the 86 dp width and may crop it or leave space vertically, and the same
            // painter is shown while loading and on failure.
            AsyncImage(
                model = cardUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(86.dp)
                    .height(146.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = portraitPlaceHolder,
                error = portraitPlaceHolder,
                contentScale = ContentScale.FillWidth,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(cardName, style = MaterialTheme.typography.titleLarge)
                Text(cardDescription, style = MaterialTheme.typography.titleMedium)
                // The secondary colour applies to the whole message, but SpanStyle colours inside
                // textMsg take precedence over their own ranges, which is how the terminate and
                // top-up phrases stand out.
                Text(
                    textMsg,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Only the exact string "0" is shown as free; any other value, such as "£1.99" or
                // "0.00", is shown as given.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (orderPrice == "0") stringResource(R.string.card_price_free) else orderPrice,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.End
                )

            }
        }
    }
}

/**
 * Draws one existing card and decides what a tap on it does. Calls are resolved by their named
 * arguments: card = reaches this function, while the inner call with modifier, shape and border
 * reaches the material3 Card.
 */
@Composable
private fun Card(
    card: Card,
    cardTitle: String,
    isDeactivated: Boolean = false,
    isFrozen: Boolean = false,
    onBoardingFlag: Boolean,
    portraitPlaceHolder: Painter,
    onClick: (String) -> Unit = {},
    onFrozenCardClicked: () -> Unit,
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Deactivated cards, and onboarding cards that are not pending, show the frozen card dialog
                if (!isDeactivated && (!onBoardingFlag || card.cardStatus == "PENDING")) {
                    // Example: with onBoardingFlag false and a card that is INACTIVE and FROZEN,
                    // isDeactivated is false, so onClick receives the identity, because isFrozen
                    // is not consulted here. With onBoardingFlag true, only cardStatus "PENDING"
                    // reaches this line.
                    onClick(card.identity)
                } else {
                    onFrozenCardClicked()
                }
            },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The image and the overlay share one clipped 48 by 72 dp Box, and a Box draws later
            // children above earlier ones, so the freeze image covers the card art.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(72.dp)
                    .clip(RoundedCornerShape(4.dp))
            ) {

                // trim drops surrounding whitespace from the URL before loading. A null URL or a
                // failed load shows the grey placeholder passed in by MyCardsTab.
                AsyncImage(
                    model = card.designPortraitUrl?.trim(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(48.dp)
                        .height(72.dp),
                    placeholder = portraitPlaceHolder,
                    error = portraitPlaceHolder,
                    contentScale = ContentScale.Fit,
                )
                // The overlay shows for deactivated cards, frozen cards and onboarding cards not
                // in PENDING status. It never shows while activation is pending, because that card
                // shows the activation-required text instead.
                if ((isDeactivated || isFrozen || (onBoardingFlag && card.cardStatus != "PENDING"))
                    && card.isUserActivationPending != true
                ) {
                    Image(
                        painter = painterResource(R.drawable.freeze_card_image),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // This 20 dp spacer sits between two spacedBy(16.dp) gaps, putting 16 + 20 + 16 = 52
            // dp between the image and the text column.
            Box(modifier = Modifier.size(20.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),

                horizontalAlignment = Alignment.Start
            ) {
                Text(cardTitle, style = MaterialTheme.typography.titleLarge)

                // A null flag counts as not pending, so the else branch runs. That branch shows a
                // star plus maskedPan.takeLast(4): "************1234" gives "*1234", and a PAN
                // shorter than four characters is shown whole.
                if (card.isUserActivationPending == true) {
                    // user is activation pending for card
                    Text(
                        stringResource(R.string.card_activation_required),
                        color = MaterialTheme.colorScheme.error
                    )
                } else {
                    // normal flow
                    Text(
                        "*${card.maskedPan.takeLast(4)}",
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The expiry is shown exactly as stored, after the localised label and a
                    // space.
                    Text(
                        "${stringResource(R.string.card_expires)} ${card.expiryDate}",
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

            }
        }
    }
}

/**
 * Checks verification needs in a fixed priority: full ID and address first, then manual review,
 * then address only, then an address check in progress. The first true flag starts its activity,
 * and noActionRequired runs only when all four are false. Both order paths in CardsScreen use this
 * as the gate before any order activity.
 */
fun requiresVerification(
    context: Context,
    uiState: VerificationState,
    noActionRequired: () -> Unit
) {
    if (uiState.requiresIdAndAddressVerification) {
        IdVerifyIntroActivity.start(context, true)
    } else if (uiState.manualReviewNeeded) {
        context.startActivity(Intent(context, IdVerifyEmailActivity::class.java))
    } else if (uiState.requiresAddressVerificationOnly) {
        context.startActivity(Intent(context, AddressVerifyIntroActivity::class.java))
    } else if (uiState.addressVerificationInProgress) {
        context.startActivity(Intent(context, AddressVerificationPendingActivity::class.java))
    } else {
        noActionRequired()
    }
}

/**
 * Runs noActionRequired only when the flag is false. When it is true, a dialog titled with
 * R.string.oops is shown and the action does not run.
 */
fun requiresVerificationLessCriteria(
    context: Context,
    orderCardsAndWearablesLessCriteria: Boolean,
    noActionRequired: () -> Unit
) {
    if (orderCardsAndWearablesLessCriteria) {
        DialogHelper.showDialog(context, R.string.oops, "")
    } else {
        noActionRequired()
    }
}

/**
 * Design-time preview of the My cards tab with both lists empty, so only the not-ordered message
 * shows below the tab row.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCardsScreenEmpty() {
    MBTheme3{
        CardsScreen(
            cardsUiState = CardsUiState(
                tabIndex = CardTabs.MY_CARDS.index,
                physicalCards = listOf(),
                virtualCards = listOf(),
            ),
            cardsEnabledFlag = false,
            onBoardingFlag = false,
            preOrderVirtualCard = "",
            cardsOrderWearablesLessCriteria = false,
            virtualCardDesignPortrait = "",
            onTabSelect = { index -> },
            onPressActivationCallback = {}
        )
    }
}

/**
 * One physical and one virtual card, both ACTIVE with blank design URLs, so each row shows the
 * grey placeholder without a freeze overlay. The virtual card's blank theme gives the plain title.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCardsScreenMyCards() {
    MBTheme3{
        CardsScreen(
            cardsUiState = CardsUiState(
                tabIndex = CardTabs.MY_CARDS.index,
                physicalCards = listOf(
                    Card(
                        identity = "1342",
                        maskedPan = "4012888888881881",
                        cvv = "123", startDate = "10/24",
                        cardStatus = "ACTIVE",
                        cardState = "MBTEST",
                        isActive = true, isFrozen = false,
                        designPortraitUrl = "",
                        expiryDate = "10/28",
                        isUserActivationPending = false,
                        cardType = "PLASTIC",
                        theme = "",
                        textColor = "#FFFFFF",
                    ),
                ),
                virtualCards = listOf(
                    Card(
                        identity = "1342",
                        maskedPan = "4012888888881881",
                        cvv = "123", startDate = "10/24",
                        cardStatus = "ACTIVE",
                        cardState = "MBTEST",
                        isActive = true, isFrozen = false,
                        designPortraitUrl = "",
                        expiryDate = "10/28",
                        isUserActivationPending = false,
                        cardType = "VIRTUAL",
                        theme = "",
                        textColor = "#FFFFFF",
                    ),
                ),
            ),
            cardsEnabledFlag = false,
            onBoardingFlag = false,
            preOrderVirtualCard = "",
            cardsOrderWearablesLessCriteria = false,
            virtualCardDesignPortrait = "",
            onTabSelect = { index -> },
            onPressActivationCallback = {}
        )
    }
}

/**
 * Order tab with sufficient funds and no existing cards, so both items show their bullet lists,
 * the given prices and the enabled container colour. The empty portrait URL makes the virtual item
 * fall back to its drawable.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCardsScreenOrder() {

    MBTheme3{
        CardsScreen(
            cardsUiState = CardsUiState(
                tabIndex = CardTabs.ORDER.index,
                physicalCards = listOf(),
                virtualCards = listOf(),
                orderPhysicalCardUrl = "",
                orderVirtualCardUrl = "",
                orderPhysicalCardPrice = "£39.95",
                orderVirtualCardPrice = "£1.99",
                sufficientFundsOrderPhysicalCard = true,
                sufficientFundsOrderVirtualCard = true
            ),
            cardsEnabledFlag = false,
            onBoardingFlag = false,
            preOrderVirtualCard = "",
            cardsOrderWearablesLessCriteria = false,
            virtualCardDesignPortrait = "",
            onTabSelect = { index -> },
            onPressActivationCallback = {}
        )
    }

}

/**
 * The same order tab with both funds flags false, so each item shows the insufficient-balance text
 * with the top-up phrase and the dimmed primaryFixedDim container colour.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCardsScreenOrderInsufficientFunds() {

    MBTheme3{
        CardsScreen(
            cardsUiState = CardsUiState(
                tabIndex = CardTabs.ORDER.index,
                physicalCards = listOf(),
                virtualCards = listOf(),
                orderPhysicalCardUrl = "",
                orderVirtualCardUrl = "",
                orderPhysicalCardPrice = "£39.95",
                orderVirtualCardPrice = "£1.99",
                sufficientFundsOrderPhysicalCard = false,
                sufficientFundsOrderVirtualCard = false
            ),
            cardsEnabledFlag = false,
            onBoardingFlag = false,
            preOrderVirtualCard = "",
            cardsOrderWearablesLessCriteria = false,
            virtualCardDesignPortrait = "",
            onTabSelect = { index -> },
            onPressActivationCallback = {}
        )
    }
}
