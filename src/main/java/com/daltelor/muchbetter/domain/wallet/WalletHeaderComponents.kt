/*
 * Builds the wallet screen's header area with Jetpack Compose: a balance block whose caret toggles
 * a secondary balance, a column of clickable status tiles chosen by boolean flags, and a top row
 * of mail and menu buttons with an unread badge. BalanceHeader keeps the only state here, the
 * saveable expanded flag, and passes the click to NonGamingBalance, which just renders. The
 * header's top and bottom slots take any composable content. CardsSection chooses between CardView
 * and CardViewOrder, which differ only in icon padding, line spacing and subtitle styling.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.BalanceLabel
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.noRippleClickable
import com.daltelor.muchbetter.util.toAnnotatedString

/**
 * Lays out the main balance, an optional expandable secondary balance, and two caller-supplied
 * slots, ending with a hairline divider.
 */
@Composable
fun BalanceHeader(
    balance: String,
    nonGamingBalance: String,
    expandable: Boolean,
    onNonGamingBalanceClick: () -> Unit,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    // Starts collapsed. rememberSaveable keeps the flag across configuration changes and
    // saved-state restoration, so a reopened screen can come back already expanded.
    var expandNonGamingBalance by rememberSaveable { mutableStateOf(false) }
    // The caret's rotation follows the flag: 0 degrees when collapsed, -180 when expanded,
    // animated over 250 ms each time the flag flips.
    val angle: Float by animateFloatAsState(if (expandNonGamingBalance) -180f else 0f, tween(250))
    Surface(
        content = {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .padding(top = 16.dp)
                    .focusable(true),
                contentAlignment = Alignment.TopStart
            ) {
                // Box stacks its children, so topContent and the Column below share the same
                // top-start corner. The Column is drawn afterwards and sits on top where they
                // overlap.
                topContent()
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.wallet_balance), style = MaterialTheme.typography.bodySmall)
                    // The toggle is attached to the whole row, so tapping either the balance text
                    // or the caret flips the flag. expandable is also passed to noRippleClickable.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .noRippleClickable(expandable) { expandNonGamingBalance = !expandNonGamingBalance },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        BalanceLabel(
                            text = balance,
                            style = MaterialTheme.typography.displaySmall
                        )
                        // The caret only appears when the header is expandable. Its rotation reads
                        // the animated angle, not the flag directly.
                        if (expandable) {
                            Image(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .rotate(angle),
                                painter = painterResource(R.drawable.ic_balance_caret),
                                contentDescription = stringResource(R.string.content_description_icon)
                            )
                        }
                    }
                    // Nothing resets the saved flag when expandable is false. If expandable later
                    // becomes true, the secondary balance reappears in whatever state the flag was
                    // left.
                    if (expandable) {
                        // Inside a Column, AnimatedVisibility by default fades and expands the
                        // section vertically on show, and reverses that on hide.
                        AnimatedVisibility(expandNonGamingBalance) {
                            NonGamingBalance(nonGamingBalance, onNonGamingBalanceClick)
                        }
                    }
                    // bottomContent comes after the secondary balance, so expanding that section
                    // pushes the bottom slot and the divider down.
                    bottomContent()
                    HorizontalDivider(thickness = Dp.Hairline, color = Color.LightGray)
                }
            }
        }
    )
}

/**
 * Tile variant with 14 dp icon padding, no gap between title and subtitle, and a gray bodyMedium
 * subtitle. CardsSection uses it for the card-order and pvr tiles.
 */
@Composable
fun CardViewOrder(
    @DrawableRes icon: Int,
    title: String,
    subtitle: AnnotatedString? = null,
    onClick: () -> Unit
) {
    // The whole card receives onClick, and it stretches to the parent's width.
    ElevatedCard(onClick = onClick, modifier = Modifier.fillMaxWidth(),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.padding(14.dp),
                    painter = painterResource(icon),
                    contentDescription = stringResource(R.string.content_description_icon),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    Text(title, fontWeight = FontWeight.Medium)
                    // A null subtitle and an empty subtitle are treated alike: the second line is
                    // skipped and the card shows only the title.
                    if (subtitle != null && subtitle.isNotEmpty()) {
                        Text(subtitle, color = Color.Gray, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    )
}

/**
 * Standard tile: a primary-tinted icon with 16 dp padding, then the title and an optional
 * bodySmall subtitle 8 dp below it.
 */
@Composable
fun CardView(
    @DrawableRes icon: Int,
    title: String,
    subtitle: AnnotatedString? = null,
    onClick: () -> Unit
) {
    ElevatedCard(onClick = onClick, modifier = Modifier.fillMaxWidth(),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.padding(16.dp),
                    painter = painterResource(icon),
                    contentDescription = stringResource(R.string.content_description_icon),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(title, fontWeight = FontWeight.Medium)
                    // Same null-or-empty rule as CardViewOrder. CardsSection relies on it when the
                    // joined pending text comes out empty.
                    if (subtitle != null && subtitle.isNotEmpty()) {
                        Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    )
}

/**
 * Shows one tile for each true flag, always in the fixed order of the if blocks below, whatever
 * the argument order. Any number of tiles can appear at once, 16 dp apart.
 */
@Composable
fun CardsSection(
    pendingBillPayments: Boolean,
    pendingFrom: String? = null,
    pendingTotal: String? = null,
    cardOrdered: Boolean,
    cardPromo: Boolean,
    requestMoneyPending: Boolean,
    requestMoneyPendingString: Int,
    requestMoneyCurrency: String,
    pendingFunds: Boolean,
    idVerify: Boolean,
    addressVerify: Boolean,
    addressVerifyPending: Boolean,
    cardOrder: Boolean,
    pvr: Boolean,
    onPendingClick: () -> Unit,
    onRequestMoneyPending: () -> Unit,
    onPendingFundsClick: () -> Unit,
    onIdVerifyClick: () -> Unit,
    onAddressVerifyClick: () -> Unit,
    onCardOrderClick: () -> Unit,
    onNaledPromoClick: () -> Unit,
    onCardOrderedClick: () -> Unit,
    onPvrClick: () -> Unit
) {
    // When every flag is false, nothing is emitted, not even the padded Column, so the section
    // takes no space.
    if (pendingBillPayments || cardOrdered || cardPromo || requestMoneyPending || pendingFunds
        || idVerify || addressVerify || addressVerifyPending || cardOrder || pvr)
    {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (pendingBillPayments) {
                // Each optional part becomes a formatted line only if present. listOfNotNull joins
                // the lines with a newline. With both parts, the subtitle has two lines. With one,
                // it has one line. With neither, the string is empty and CardView drops the
                // subtitle.
                val pendingFromText = pendingFrom?.let { stringResource(R.string.pending_transaction_from, it) }
                val pendingTotalText = pendingTotal?.let { stringResource(R.string.bill_payments_pending_total_value, it) }
                CardView(
                    R.drawable.ic_point_withdraw,
                    stringResource(R.string.bill_payments_pending_title),
                    listOfNotNull(pendingFromText, pendingTotalText).joinToString(
                        separator = "\n").toAnnotatedString(),
                    onPendingClick
                )
            }
            // The promo tile and the ordered-card tile use fixed resource text. Only their click
            // callbacks differ.
            if (cardPromo) {
                CardView(
                    R.drawable.ic_star,
                    stringResource(R.string.tile_free_payments_ring_title),
                    AnnotatedString(stringResource(R.string.tile_free_payments_ring_subtitle)),
                    onNaledPromoClick)
            }
            if (cardOrdered) {
                CardView(
                    R.drawable.ic_card_ordered,
                    stringResource(R.string.cards_tile_ordered),
                    AnnotatedString(stringResource(R.string.common_activate_here)),
                    onCardOrderedClick)
            }
            // The Int amount and the currency are passed as format arguments to the message
            // resource. Their rendering depends on that resource's placeholders.
            if (requestMoneyPending) {
                CardView(
                    R.drawable.ic_pending,
                    stringResource(R.string.pending_request_card_title),
                    stringResource(
                        R.string.pending_request_card_message,
                        requestMoneyPendingString,
                        requestMoneyCurrency).toAnnotatedString()
                    ,
                    onRequestMoneyPending
                )
            }
            // The pending-funds, ID and address tiles share the ic_verify icon. Each has its own
            // title, subtitle and callback.
            if (pendingFunds) {
                CardView(
                    R.drawable.ic_verify,
                    stringResource(R.string.pending_funds_verify_now),
                    AnnotatedString(stringResource(R.string.pending_funds_card_message)),
                    onPendingFundsClick
                )
            }
            if (idVerify) {
                CardView(
                    R.drawable.ic_verify,
                    stringResource(R.string.id_verify_card_title),
                    AnnotatedString(stringResource(R.string.verify_me)),
                    onIdVerifyClick
                )
            }
            if (addressVerify) {
                CardView(
                    R.drawable.ic_verify,
                    stringResource(R.string.address_verification_card_title),
                    AnnotatedString(stringResource(R.string.address_verification_card_subtitle)),
                    onAddressVerifyClick
                )
            }
            // This tile has no subtitle, so onClick must be named. It reuses onAddressVerifyClick,
            // so the pending and unverified address tiles lead to the same handler.
            if (addressVerifyPending) {
                CardView(
                    R.drawable.ic_pending,
                    stringResource(R.string.address_verification_card_pending),
                    onClick = onAddressVerifyClick
                )
            }
            // cardOrder and pvr switch to CardViewOrder for its tighter, gray subtitle styling.
            if (cardOrder) {
                CardViewOrder(
                    R.drawable.ic_minimalist_check,
                    stringResource(R.string.cards_order_cards_and_wearables_now),
                    stringResource(R.string.card_tile_address_verified).toAnnotatedString(),
                    onCardOrderClick
                )
            }
            if (pvr) {
                CardViewOrder(
                    R.drawable.ic_point_withdraw,
                    stringResource(R.string.pvr_card_title),
                    stringResource(R.string.pvr_card_description).toAnnotatedString(),
                    onPvrClick
                )
            }
        }
    }
}

/**
 * The secondary balance revealed by BalanceHeader: an info icon and label above the amount. The
 * whole Column forwards taps to onClick without a ripple.
 */
@Composable
fun NonGamingBalance(balance: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier.padding(end = 8.dp),
                painter = painterResource(R.drawable.ic_info_outline),
                contentDescription = stringResource(R.string.content_description_icon)
            )
            Text(
                stringResource(R.string.wallet_gaming_balance),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall)
        }
        // The amount uses headlineMedium, which keeps it visually below the main balance's
        // displaySmall.
        BalanceLabel(balance, style = MaterialTheme.typography.headlineMedium)

    }
}

/**
 * Preview of the expandable case. It renders collapsed with the caret at 0 degrees, because the
 * saved flag starts false. Both slots are empty.
 */
@Preview
@Composable
private fun PreviewBalanceHeader() {
    MBTheme3 {
        BalanceHeader(
            "GBP 123,456.00",
            "BTC 0.0000",
            expandable = true,
            onNonGamingBalanceClick = {},
            {},
            {}
        )
    }
}

/**
 * With expandable false, no caret is shown and the second balance string is never displayed.
 */
@Preview
@Composable
private fun PreviewBalanceHeaderNoGamingBalance() {
    MBTheme3 {
        BalanceHeader(
            "GBP 123,456.00",
            "BTC 0.0000",
            expandable = false,
            onNonGamingBalanceClick = {},
            {},
            {}
        )
    }
}

/**
 * Icon button whose badge shows the count up to 9 and "9+" above that. For example, 12 shows "9+"
 * with the badge 8 dp to the left, 3 shows "3" with a 4 dp shift, and 0 or any negative count
 * shows no badge.
 */
@Composable
fun IconButtonWithBadge(
    icon: Int,
    badgeCount: Int,
    onClick: () -> Unit
) {
    IconButton(
        modifier = Modifier,
        shape = MaterialTheme.shapes.extraSmall,
        onClick = onClick,
        content = {
            BadgedBox(
                badge = {
                    val count: Int
                    val offset: Int
                    if (badgeCount > 9) {
                        // count equals badgeCount in both branches. Only the horizontal offset
                        // changes, pulling the wider "9+" badge further left so it stays over the
                        // icon.
                        count = badgeCount
                        offset = -8
                    } else {
                        count = badgeCount
                        offset = -4
                    }

                    if (badgeCount > 0) {
                        // The badge is also moved 4 dp down from BadgedBox's default corner
                        // position.
                        Badge(
                            modifier = Modifier.offset(x = offset.dp, y = 4.dp),
                            containerColor = MaterialTheme.colorScheme.onSecondary
                        ) {
                            Text(
                                if (count > 9) "9+" else count.toString(),
                                color = MaterialTheme.colorScheme.inverseOnSurface
                            )
                        }
                    }
                }
            ) {
                // The icon is 36 dp and tinted onSecondary, the same color used for the badge
                // background.
                Image(
                    modifier = Modifier
                        .size(36.dp),
                    painter = painterResource(icon),
                    contentDescription = stringResource(R.string.content_description_icon),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSecondary)
                )
            }
        }
    )
}

/**
 * Row placing the badged mail button at the start and the menu button at the end, with 8 dp
 * horizontal padding and contents aligned to the bottom.
 */
@Composable
fun TopIconButtons(badgeCount: Int, onMailClick: () -> Unit, onMenuClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        // badgeCount goes straight to IconButtonWithBadge, which handles the zero and over-nine
        // cases.
        IconButtonWithBadge(R.drawable.ic_mail, badgeCount, onMailClick)
        // The weighted Spacer takes all remaining width, which pushes the menu button to the far
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // The menu icon is 24 dp, smaller than the mail icon, and has no badge.
        IconButton(
            modifier = Modifier,
            onClick = onMenuClick,
            content = {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_kebab_menu),
                    contentDescription = stringResource(R.string.content_description_icon),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSecondary)
                )
            }
        )
    }
}
