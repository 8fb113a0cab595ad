/*
 * Draws the coins screen inside a ConstraintLayout scope: a background image, the spin artboard, a
 * header column with a progress bar, the coin count and promotion text, and a footer with the spin
 * button and a terms link. The class itself is the layout's content function. Each call writes
 * contentTracker, resets the scope and creates its references again before emitting children, so
 * constraints are rebuilt on every pass. It keeps the scope's helper hash from before the reset
 * and, if the children changed it, schedules onHelpersChanged after composition. Every displayed
 * value comes from CoinsUiState, and user actions go to the callbacks.
 */
package com.daltelor.muchbetter.domain.gamification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.util.toAnnotatedString
import unnamed.StaticImage

/**
 * contentTracker and scope are shared with the enclosing layout. Most of the callbacks are only
 * handed on to children or click handlers, but this class schedules onHelpersChanged itself.
 */
class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: CoinsUiState,
    private val onAnimationEvent: (EventSource) -> Unit,
    private val onRequestConvertCoins: () -> Unit,
    private val goToCoinsStatement: () -> Unit,
    private val onSpin: () -> Unit
) : (Composer, Int) -> Unit
{
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Writes the tracker that ConstraintMeasurePolicy reads while measuring, which links this
        // content pass to the layout's measurement.
        contentTracker.value = Unit
        // Captured before the reset so that the helpers from the previous pass can be compared
        // with the ones this pass produces.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope so that createRefs and the constrainAs blocks below record their
        // references and helpers from scratch.
        scope.reset()

        with(scope) {
            // Destructuring gives four references in order: guidelineTop goes to the background
            // image and spin goes to the artboard.
            val (title, spin, guidelineTop, footer) = scope.createRefs()

            StaticImage(
                    url = uiState.backgroundImageUrl,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth()
                            .constrainAs(guidelineTop, remember(title, footer) {
                                backgroundConstraint(title, footer)}
                            )
                            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)))

            // Gets the scope and the spin and footer references, and reports animation events
            // through onAnimationEvent.
            RiveSpinArtboard(scope, uiState, spin, footer, onAnimationEvent)

            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .constrainAs(title, remember { titleConstraint }),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start) {
                LinearProgressIndicator(
                        modifier = Modifier.padding(horizontal = 48.dp, vertical = 2.dp)
                                .alpha(if (uiState.isBusy) 1f else 0f)
                                .fillMaxWidth())
                CoinsScreenHeader(
                        coins = uiState.coinsCount,
                        isPromoEnabled = uiState.promotionStatusActive,
                        multiplier = uiState.displayMultiplier,
                        onRequestConvertCoins = onRequestConvertCoins,
                        onGoToCoinsStatement = goToCoinsStatement,
                        allowConvertCoins =  uiState.allowConvertCoins,
                        isBusy = uiState.isBusy)
                // Checked apart from the promotion branch below, so with an active promotion and
                // no allocated multiplier, both this text and the want-to-grow text are shown.
                if (!uiState.multiplierAllocated) {
                    Text(stringResource(R.string.coins_earning, uiState.currency))
                }
                if (uiState.promotionStatusActive) {
                    if (uiState.displayMultiplier != null && uiState.multiplierAllocated) {
                        // The third argument joins currency with 10, so a currency of "$" passes
                        // "$10".
                        Text(stringResource(
                                R.string.coins_earning_points,
                                uiState.displayMultiplier, "${uiState.currency}10", uiState.formattedEndDate))
                    } else {
                        // Reached when the promotion is active but the multiplier is null or not
                        // allocated yet.
                        Text(stringResource(R.string.coins_want_to_grow, uiState.formattedEndDate))
                    }
                } else {
                    Text(stringResource(R.string.coins_look_out_promotions).toAnnotatedString())
                }
            }
            // background comes before padding in the modifier chain, so the padded area is filled
            // as well.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(all = 16.dp)
                    .constrainAs(footer, remember { footerConstraint }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The spin button exists only during an active promotion, and allowSpin only
                // enables or disables it.
                if (uiState.promotionStatusActive) {
                    ActionButton(
                        label = stringResource(R.string.coins_spin),
                        enableForwardButton = uiState.allowSpin,
                        onClick = { onSpin() }
                    )
                }

                // Read here during composition because the clickable lambda runs outside
                // composition and cannot read LocalContext.
                val context = LocalContext.current
                Text(
                    text = stringResource(R.string.coins_terms_and_conditions),
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .clickable {
                            openTermsAndConditions(context)
                        },
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 11.sp,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // A different hash means this pass added or changed helpers. SideEffect calls
        // onHelpersChanged only after the composition is applied, not during it.
        if (helpersHashCode != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
