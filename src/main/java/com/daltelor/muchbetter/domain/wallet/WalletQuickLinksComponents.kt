/*
 * Renders the wallet's horizontally scrolling row of quick-link tiles. QuickLinksSection reads its
 * show flags to pick which tiles appear. For each one it passes a drawable, a label from string
 * resources and a click callback to QuickLink, which draws a fixed-size elevated card with the
 * icon above the label. Only the bill tile is drawn large with a green "New" badge. Bill is always
 * coloured as active, and offers is active only when bill and vouchers are both hidden. The invite
 * tile has no flag and always comes last.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3

/**
 * Turns every show flag on so all eight tiles render, including the large bill tile; the click
 * callbacks are empty lambdas, so tapping does nothing here.
 */
@Preview
@Composable
private fun PreviewQuickLinksSection() {
    MBTheme3 {
        QuickLinksSection(
            showBill = true,
            showVouchers = true,
            showOffers = true,
            showTopUp = true,
            showCard = true,
            showWearables = true,
            showVirtualIban = true,
            onBillClick = { },
            onVouchersClick = { },
            onOffersClick = { },
            onTopUpClick = { },
            onCardClick = { },
            onWearablesClick = { },
            onVirtualIbanClick = { },
            onInviteClick = { }
        )
    }
}

/**
 * Draws one 100dp square tile whose whole card is clickable through onClick. isLarge adds the
 * badge, shrinks the icon from 40dp to 32dp and grows the top area from 50dp to 54dp. isActive
 * switches both the icon tint and the label colour from onSecondary to primary.
 */
@Composable
private fun QuickLink(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    isLarge: Boolean = false,
    isActive: Boolean = false,
    onClick: () -> Unit
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier.size(100.dp)
    ) {
        // Fills the card with the lowest surface-container colour, so every tile shares one
        // background whatever the card's own elevation colouring.
        Box(modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceContainerLowest)
            .fillMaxSize()
        ) {
            // Top area is 50dp on normal tiles and 54dp on large ones. The 53dp request inside it
            // is held to the parent's limit, so the icon's bottom sits at 50dp on normal tiles and
            // at 53dp on large ones.
            Box(modifier = Modifier.height(if (isLarge) 54.dp else 50.dp)) {
                Box(modifier = Modifier
                    .height(53.dp)
                    .fillMaxWidth()) {
                    // The badge is drawn only for large tiles, pinned to the top-right corner, and
                    // rounded only at its bottom-start so it reads as a tab cut into the corner.
                    if (isLarge) {
                        Row(
                            Modifier
                                .align(Alignment.TopEnd)
                                .clip(
                                    RoundedCornerShape(
                                        bottomStart = 6.dp
                                    )
                                )
                                .background(Color(52, 199, 89))
                                .padding(
                                    start = 6.dp,
                                    top = 4.dp,
                                    end = 10.dp,
                                    bottom = 4.dp
                                ),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The star has a null content description, so accessibility services
                            // announce only the "New" text; lineHeight equal to fontSize keeps the
                            // badge short.
                            Icon(
                                Icons.Filled.Star,
                                null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.White
                            )
                            Text(
                                text = "New",
                                color = Color.White,
                                fontSize = 10.sp,
                                lineHeight = 10.sp
                            )
                        }
                    }

                    // The tint filter paints the whole drawable in one colour, so each icon shows
                    // only its shape. Every tile uses the same generic content description,
                    // whatever its label.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = stringResource(id = R.string.content_description_image),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .size(if (isLarge) 32.dp else 40.dp),
                        colorFilter = ColorFilter.tint(
                            if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondary
                        )
                    )
                }
            }

            // A 50dp label band pinned to the card's bottom; with the 100dp card it meets a normal
            // tile's 50dp top area exactly but overlaps a large tile's 54dp one by 4dp.
            Box(modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(50.dp)) {
                // Centred text with 4dp bottom padding on large tiles sits about 2dp higher; the
                // 8dp side padding lets longer labels wrap within the 100dp width.
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = if (isLarge) 4.dp else 0.dp)
                        .padding(horizontal = 8.dp),
                    color = if (isActive) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSecondary
                    },
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Holds no state: the caller supplies every flag and callback. Tiles appear in the fixed order of
 * the if blocks below, not in parameter order. With all flags false only the invite tile is shown.
 */
@Composable
fun QuickLinksSection(
    showBill: Boolean,
    showVouchers: Boolean,
    showOffers: Boolean,
    showTopUp: Boolean,
    showCard: Boolean,
    showWearables: Boolean,
    showVirtualIban: Boolean,
    onBillClick: () -> Unit,
    onVouchersClick: () -> Unit,
    onWearablesClick: () -> Unit,
    onInviteClick: () -> Unit,
    onOffersClick: () -> Unit,
    onTopUpClick: () -> Unit,
    onCardClick: () -> Unit,
    onVirtualIbanClick: () -> Unit
) {
    Surface {
        Section(
            title = stringResource(R.string.wallet_quick_links)
        ) {
            // The scroll lets tiles wider than the screen slide rather than shrink, and
            // rememberScrollState keeps the position across recompositions. Because the Row's
            // padding lies inside the scroll, the 16dp start and end margins scroll with the
            // tiles.
            Box(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                Row(
                    Modifier.padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The bill tile is always large and always active when shown.
                    if (showBill) {
                        QuickLink(
                            R.drawable.ic_bill,
                            stringResource(R.string.bill_payments_title),
                            isLarge = true,
                            isActive = true,
                            onClick = onBillClick
                        )
                    }
                    if (showVouchers) {
                        QuickLink(
                            R.drawable.ic_voucher_store_locator,
                            stringResource(R.string.vouchers_title),
                            onClick = onVouchersClick
                        )
                    }
                    // Offers is active only when bill and vouchers are both hidden. For example,
                    // showBill=false, showVouchers=false and showOffers=true make offers the first
                    // tile and highlight it. showBill=false with showVouchers=true leaves no tile
                    // active.
                    if (showOffers) {
                        QuickLink(
                            R.drawable.ic_offers,
                            stringResource(R.string.offers_title),
                            isActive = !showBill && !showVouchers,
                            onClick = onOffersClick
                        )
                    }
                    if (showTopUp) {
                        QuickLink(
                            R.drawable.ic_speeding_banknote,
                            stringResource(R.string.topup_title),
                            onClick = onTopUpClick
                        )
                    }
                    if (showCard) {
                        QuickLink(
                            R.drawable.ic_card_quicklink,
                            stringResource(R.string.card_title),
                            onClick = onCardClick
                        )
                    }
                    if (showWearables) {
                        QuickLink(
                            R.drawable.ic_point_wearables,
                            stringResource(R.string.wearables_title),
                            onClick = onWearablesClick
                        )
                    }
                    if (showVirtualIban) {
                        QuickLink(
                            R.drawable.ic_archive_old,
                            stringResource(R.string.virtual_iban_title),
                            onClick = onVirtualIbanClick
                        )
                    }
                    // Invite has no show flag, so it always renders, after every optional tile.
                    QuickLink(
                        R.drawable.ic_quick_link_share,
                        stringResource(R.string.invite_title),
                        onClick = onInviteClick
                    )
                }
            }
        }
    }
}
