/*
 * Builds the wallet home screen with Jetpack Compose. WalletScreen reads flags, text and lists
 * from WalletViewModel and its collected uiState, and hands them to Content as composable slot
 * lambdas and plain callbacks. Content owns the pull-to-refresh state and a one-time FAB pulse. It
 * lays out a fixed header above a LazyColumn of quick links, banner, news, a transactions header
 * and one row per transaction, with an optional FAB drawn over the list. Section and SectionHeader
 * give each block a title, and the two previews drive Content with sample data and no view model.
 */
package com.daltelor.muchbetter.domain.wallet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.CardSegmentation
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.NewsDetails
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.domain.card.CardActivationActivity
import com.daltelor.muchbetter.domain.card.getDisplayMaskedPan
import com.daltelor.muchbetter.domain.card.requiresVerification
import com.daltelor.muchbetter.domain.card.requiresVerificationLessCriteria
import com.daltelor.muchbetter.domain.gamification.CoinsBannerView
import com.daltelor.muchbetter.domain.more.WebViewActivity
import com.daltelor.muchbetter.domain.wallet.news.NewsItem
import com.daltelor.muchbetter.domain.wallet.news.NewsSection
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivity
import com.daltelor.muchbetter.theme.MBTheme3
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Most taps go out through the caller's callbacks. The ring order, card activation and PVR lambdas
 * instead start activities from the current context. Model properties are read when each slot
 * composes inside Content, not when this function is called. Quick links get only whether
 * voucherStoreLocatorURL is non-null, never the URL itself.
 */
@Composable
fun WalletScreen(
    model: WalletViewModel,
    onSettingsTapped: () -> Unit,
    onBalanceTapped: () -> Unit,
    onNotificationsTapped: () -> Unit,
    onCardsViewAllTapped: () -> Unit,
    onVirtualCardTapped: () -> Unit,
    onPhysicalCardTapped: () -> Unit,
    onApplePayTapped: () -> Unit,
    onNewsTapped: (News) -> Unit,
    onTransactionTapped: (Transaction) -> Unit,
    onFabTapped: () -> Unit,
    onSendMoneyTapped: () -> Unit,
    onMoneyInTapped: () -> Unit,
    onBillPaymentsTapped: () -> Unit,
    onIbanTapped: () -> Unit,
    onContactsTapped: () -> Unit,
    onDepositVoucherTapped: () -> Unit,
    onCashVoucherTapped: () -> Unit,
    onOffersTapped: () -> Unit,
    onTransactionHistoryTapped: () -> Unit,
    onCoinsTapped: () -> Unit,
    onVerifyAddressTapped: () -> Unit,
) {
    // The context captured here is used later, at tap time, by the lambdas that start activities.
    val context = LocalContext.current
    // Because this is a delegated local, lambdas below read through the collected State, so the
    // ring-order gate sees the verificationState current at the moment of the tap.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The refresh result is not used here: both subscribe handlers are empty, so success and error
    // are dropped and any new data reaches the screen only through the model's properties.
    Content(
        onRefresh = { model.refreshCacheNotLazy().subscribe({}, {}) },
        header = {
            BalanceHeader(
                model.formattedBalance,
                model.nonGamingBalance,
                model.showNonGamingBalance,
                onBalanceTapped,
                { TopIconButtons(model.inboxCount, onSettingsTapped, onNotificationsTapped) },
                {
                    // All arguments are positional and many share a type (Boolean or () -> Unit),
                    // so a swap would still compile. Their order must match CardsSection's
                    // parameters exactly. The last three lambdas are ring order, physical card
                    // activation and PVR.
                    CardsSection(
                        model.showPendingBillPayment,
                        model.pendingBillPaymentFrom,
                        model.pendingBillPaymentValue,
                        model.showCardOrdered,
                        model.showFreeRingPromotion,
                        model.showPendingRequestCard,
                        model.pendingTransactionCount,
                        model.pendingTransactionsSum,
                        model.showPendingFundsCard,
                        model.showIdVerifyCard,
                        model.requiresAddressVerificationLessCriteria,
                        model.addressVerificationInProgress,
                        model.showOrderCard,
                        model.showPVROnHold,
                        onSendMoneyTapped,
                        onCardsViewAllTapped,
                        onVirtualCardTapped,
                        onPhysicalCardTapped,
                        onApplePayTapped,
                        onVerifyAddressTapped,
                        {
                            // Whitelisted countries go through full verification, others through the lighter criteria.
                            if (model.checkIfCountryIsWhitelisted()) {
                                requiresVerification(context, uiState.verificationState) {
                                    // The start call is the gate's trailing lambda, so the
                                    // purchase screen opens only if the gate invokes it. The
                                    // arguments are identical in both branches.
                                    WearableBuyActivity.start(context, model.ringId, model.ringPriceId, true, false)
                                }
                            } else {
                                requiresVerificationLessCriteria(context, model.orderWearableLessCriteria) {
                                    // Same arguments as the whitelisted branch; only the gate and
                                    // its input, orderWearableLessCriteria instead of
                                    // verificationState, differ.
                                    WearableBuyActivity.start(context, model.ringId, model.ringPriceId, true, false)
                                }
                            }
                        },
                        {
                            // With no physical card, each field falls back to a default: an empty
                            // image URL, text colour "#FFFFFF", sixteen zeros passed through
                            // getDisplayMaskedPan, and an empty CVV, expiry and identity. The card
                            // type is always "PHYSICAL".
                            CardActivationActivity.start(
                                context,
                                model.firstPhysicalCard?.deviceImageUrl ?: "",
                                model.firstPhysicalCard?.textColor ?: "#FFFFFF",
                                "PHYSICAL",
                                getDisplayMaskedPan(model.firstPhysicalCard?.maskedPan ?: "0000000000000000"),
                                model.firstPhysicalCard?.cvv ?: "",
                                model.firstPhysicalCard?.expiryDate ?: "",
                                model.userShortName,
                                model.firstPhysicalCard?.identity ?: "",
                            )
                        },
                        {
                            // Copying to a local lets the null check smart-cast; a property of
                            // another class cannot be smart-cast directly. When pvrDetails is
                            // null, the tap does nothing.
                            val pvrDetails = model.pvrDetails
                            if (pvrDetails != null) {
                                WebViewActivity.start(
                                    context,
                                    null,
                                    pvrDetails.displayUrl,
                                    pvrDetails.successUrl,
                                    pvrDetails.failureUrl,
                                    pvrDetails.returnUrl,
                                    true,
                                )
                            }
                        },
                    )
                },
            )
        },
        quickLinks = {
            QuickLinksSection(
                model.showBillPayments,
                model.voucherStoreLocatorURL != null,
                model.hasOffers,
                model.showTopUp,
                model.showCard,
                model.showWearables,
                model.showIban,
                onSendMoneyTapped,
                onMoneyInTapped,
                onBillPaymentsTapped,
                onIbanTapped,
                onContactsTapped,
                onDepositVoucherTapped,
                onCashVoucherTapped,
                onOffersTapped,
            )
        },
        promotionalBanner = {
            AnimatedVisibility(model.showGamification) {
                // AnimatedVisibility keyed on showGamification animates the whole titled section,
                // divider included, in and out when the flag changes.
                Section(stringResource(R.string.wallet_get_rewarded)) {
                    CoinsBannerView(onCoinsTapped)
                }
            }
        },
        news = {
            AnimatedVisibility(model.news.isNotEmpty()) {
                Section(stringResource(R.string.wallet_whats_new)) {
                    // Each index is looked up in model.news at composition time, so it relies on
                    // NewsSection passing only indices below the size of that same list.
                    NewsSection(model.news) { index ->
                        NewsItem(model.news[index], onNewsTapped, { model.dismissNewsItem(it) })
                    }
                }
            }
        },
        transactions = model.transactions,
        transactionRow = { transaction -> TransactionRow(transaction, { onTransactionTapped(it) }) },
        showFab = model.fabEnabled,
        onFabClick = onFabTapped,
        onTransactionsAction = onTransactionHistoryTapped,
    )
}

/**
 * Content takes no view model, which lets the previews call it with literal data. Its own state is
 * the refreshing flag, the pull-to-refresh state and the FAB pulse flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    onRefresh: () -> Unit,
    header: @Composable () -> Unit,
    quickLinks: @Composable () -> Unit,
    promotionalBanner: @Composable () -> Unit,
    news: @Composable () -> Unit,
    transactions: List<Transaction>,
    transactionRow: @Composable (Transaction) -> Unit,
    showFab: Boolean,
    onFabClick: () -> Unit,
    onTransactionsAction: () -> Unit,
) {
    // Plain remember: the refreshing flag resets to false after a configuration change.
    var refreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()
    // Sets the flag first so the indicator shows at once. It clears the flag as soon as onRefresh
    // returns, because onRefresh is not a suspend function. Work that onRefresh starts
    // asynchronously therefore does not keep the indicator visible.
    val onPullToRefresh: () -> Unit = {
        refreshing = true
        scope.launch {
            onRefresh()
            refreshing = false
        }
    }
    // Held in rememberSaveable, unlike refreshing, so a rotation does not reset it.
    var fabAnimated by rememberSaveable { mutableStateOf(false) }
    // The Scaffold modifier and PullToRefreshBox share one state object and one callback, so both
    // read the same refreshing flag.
    Scaffold(
        modifier =
            Modifier.pullToRefresh(
                isRefreshing = refreshing,
                state = pullToRefreshState,
                onRefresh = onPullToRefresh,
            )
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onPullToRefresh,
            modifier = Modifier.padding(innerPadding),
            state = pullToRefreshState,
        ) {
            // The header sits outside the LazyColumn, so it stays in place while the list below
            // scrolls.
            Column {
                header()
                LazyColumn(modifier = Modifier.fillMaxHeight().background(MaterialTheme.colorScheme.surface)) {
                    // Single items use fixed keys without a colon. Every transaction key contains
                    // one (for example "0:abc"), so the two kinds of key cannot collide.
                    item(key = "quickLinks") { quickLinks() }

                    item(key = "promotionalBanner") { promotionalBanner() }

                    item(key = "news") { news() }

                    // The title row and the empty-state text share one item, so the empty message
                    // always sits directly under the "more" button.
                    item(key = "transactionsHeader") {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            SectionHeader(stringResource(R.string.wallet_my_transactions))
                            TextButton(onClick = { onTransactionsAction() }) {
                                Text(text = stringResource(R.string.wallet_completed_header_more_button))
                            }
                        }

                        // With an empty list, itemsIndexed below emits nothing, and this text is
                        // the only content after the header.
                        if (transactions.isEmpty()) {
                            Text(
                                text = stringResource(R.string.wallet_completed_empty_cell),
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }

                    // Keys must be unique, so each key includes the row's position: a repeated
                    // uniqueId alone would make LazyColumn throw.
                    itemsIndexed(transactions, key = { index, tx -> "$index:${tx.uniqueId}" }) { _, transaction ->
                        transactionRow(transaction)
                    }
                }
            }

            // The gradient and FAB are children of PullToRefreshBox's box scope, which is what
            // allows align here; they are drawn over the list, not inside it.
            if (showFab) {
                // Fades the list out behind the FAB
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(84.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.background.copy(alpha = 0f),
                                    MaterialTheme.colorScheme.background.copy(alpha = 1f)
                                )
                            )
                        )
                )
                // The scale starts at 1f and stays there when fabAnimated is already true, since
                // no effect then runs.
                val fabScale = remember { Animatable(1f) }

                // Pulse the FAB once; the saved flag keeps it from replaying.
                if (!fabAnimated) {
                    // Each animateTo suspends until it finishes, so the scale goes up to 1.2 and
                    // then back to 1 before the flag is set. If showFab turns false mid-pulse, the
                    // effect is cancelled before the flag is set, so the pulse plays again when
                    // the FAB returns.
                    LaunchedEffect(Unit) {
                        fabScale.animateTo(1.2f)
                        fabScale.animateTo(1f)
                        fabAnimated = true
                    }
                }

                // Read outside drawBehind because MaterialTheme is composable and its colours
                // cannot be read inside the draw lambda.
                val ringColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                FloatingActionButton(
                    onClick = onFabClick,
                    modifier =
                        Modifier.align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .scale(fabScale.value)
                            .drawBehind {
                                // The radius converts dp by density (36dp at density 3 gives
                                // 108px), but the stroke width of 4 is raw pixels. The ring
                                // therefore looks thinner on denser screens.
                                drawCircle(
                                    color = ringColor,
                                    radius = 36.dp.toPx(),
                                    style = Stroke(width = 4f)
                                )
                            },
                    shape = FloatingActionButtonDefaults.largeShape,
                    containerColor = MaterialTheme.colorScheme.primary,
                    content = { Icon(painterResource(R.drawable.ic_speedy_money), contentDescription = null) }
                )
            }
        }
    }
}

/**
 * Used by WalletScreen and the previews. Dp.Hairline draws the divider one physical pixel thick at
 * any density.
 */
@Composable
fun Section(title: String, content: @Composable () -> Unit) {
    Column {
        SectionHeader(title)
        content()
        HorizontalDivider(thickness = Dp.Hairline, color = Color.LightGray)
    }
}

/**
 * Shared by Section and the transactions header, so every section title gets the same 16dp
 * horizontal and 8dp vertical padding.
 */
@Composable
private fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Header, quick links and banner are empty slots, so this preview shows only news, the
 * transactions list and the FAB overlay.
 */
@Preview
@Composable
private fun PreviewWalletScreen() {
    val newsItems = listOf(
        News(
            2,
            emptyList(),
            1,
            Clock.System.now(),
            Clock.System.now(),
            false,
            true,
            null,
            CardSegmentation.CARD,
            listOf(
                NewsDetails(
                    "EN",
                    "Customers in Morocco Long long long title longer than",
                    "Our Moroccan customers using an iOS device will not be able to update the app via the App store in Morocco beyond version 2.9.0 \u00e2\u20ac\u201c this is due to local Moroccan laws preventing the sale of apps that contain contests/sweepstakes.",
                    null
                )
            ),
            "https://cdn.example/images/news/morocco_small.png",
            null,
        )
    )
    // The three rows cover different paths through TransactionRow: a FOB device with a nickname, a
    // PHYSICAL card with network and masked PAN, and a "moneyin" type with no device fields. Their
    // ids are distinct.
    val transactions = listOf(
        Transaction(
            id = "1",
            currency = "GBP",
            amount = BigDecimal(56.35),
            createdDate = Clock.System.now(),
            description = "Amazon or some other fancy long long merchant name",
            deviceType = "FOB",
            deviceNickname = "Sam",
        ),
        Transaction(
            id = "2",
            currency = "GBP",
            amount = BigDecimal(23.4),
            createdDate = Clock.System.now(),
            description = "Planet of the Grapes - wine bar",
            deviceType = "PHYSICAL",
            deviceNetwork = "Mastercard",
            deviceMaskedPan = "***8765",
        ),
        Transaction(
            id = "3",
            currency = "GBP",
            amount = BigDecimal(67.0),
            createdDate = Clock.System.now(),
            type = "moneyin",
            description = "Purity - mind and body spa",
        ),
    )
    MBTheme3 {
        Content(
            onRefresh = {},
            header = {},
            quickLinks = {},
            promotionalBanner = {},
            news = {
                AnimatedVisibility(newsItems.isNotEmpty()) {
                    Section(stringResource(R.string.wallet_whats_new)) {
                        NewsSection(newsItems) { index ->
                            NewsItem(newsItems[index], {}, {})
                        }
                    }
                }
            },
            transactions = transactions,
            transactionRow = { TransactionRow(it, {}) },
            showFab = true,
            onFabClick = {},
            onTransactionsAction = {},
        )
    }
}

/**
 * Same setup as the first preview, but the empty transactions list exercises the empty-state text
 * under the transactions header.
 */
@Preview
@Composable
private fun PreviewScreenNoTransactions() {
    val newsItems = listOf(
        News(
            2,
            emptyList(),
            1,
            Clock.System.now(),
            Clock.System.now(),
            false,
            true,
            null,
            CardSegmentation.CARD,
            listOf(
                NewsDetails(
                    "EN",
                    "Customers in Morocco Long long long title longer than",
                    "Our Moroccan customers using an iOS device will not be able to update the app via the App store in Morocco beyond version 2.9.0 \u00e2\u20ac\u201c this is due to local Moroccan laws preventing the sale of apps that contain contests/sweepstakes.",
                    null
                )
            ),
            "https://cdn.example/images/news/morocco_small.png",
            null,
        )
    )
    MBTheme3 {
        // With showFab true and no transactions, this shows how the FAB and its gradient sit over
        // an almost empty list.
        Content(
            onRefresh = {},
            header = {},
            quickLinks = {},
            promotionalBanner = {},
            news = {
                AnimatedVisibility(newsItems.isNotEmpty()) {
                    Section(stringResource(R.string.wallet_whats_new)) {
                        NewsSection(newsItems) { index ->
                            NewsItem(newsItems[index], {}, {})
                        }
                    }
                }
            },
            transactions = emptyList(),
            transactionRow = { TransactionRow(it, {}) },
            showFab = true,
            onFabClick = {},
            onTransactionsAction = {},
        )
    }
}
