/*
 * Builds the children of the coins screen's constraint layout. It stacks a background image
 * between the header and the footer, a spin artboard, a header column (progress bar, coin summary,
 * promotion text) and a footer column (spin button, terms link). Each composition pass marks the
 * shared content tracker, resets the scope and creates four references. It then emits each child
 * with a remembered constraint block. Once composition is applied, a side effect takes a new
 * constraint set from the scope and either seeds the shared start and end states or sends the set
 * to the channel. Replace groups with fixed keys wrap each conditional branch so that swapping
 * branches keeps later slots aligned.
 */
package com.daltelor.muchbetter.domain.gamification

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.util.IntentHelperKt
import com.daltelor.muchbetter.util.toAnnotatedString
import unnamed.ComposerSlotHelper
import kotlinx.coroutines.channels.Channel as ConstraintSetChannel
import unnamed.ImageKt2
import kotlin.jvm.internal.Lambda
import unnamed.NodeInitializer
import unnamed.StringConcat

/**
 * Content of the coins screen's ConstraintLayout: background image, spin artboard,
 * header column and a footer with the spin button and the terms link.
 */
class CoinsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: CoinsUiState,
    private val onAnimationEvent: (RiveEventData) -> Unit,
    private val onRequestConvertCoins: () -> Unit,
    private val goToCoinsStatement: () -> Unit,
    private val onSpin: () -> Unit,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    /**
     * Arity-2 composable body called by the enclosing layout with the composer and its changed
     * bits; everything below must run in the same order on every pass so remembered slots line up.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two changed bits equal 0b10 and the composer allows skipping, the previous
        // output is kept and nothing below runs, including the constraint side effect.
        if ((changed and 0b0000_0011) == 0b0000_0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }

        // Writes the tracker state that the enclosing layout also holds, at the start of every
        // content pass that is not skipped.
        this.contentTracker.value = Unit
        // The source only moves from Unknown to Content; any other value is left as it is.
        if (this.compositionSource.value == CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }
        // Reset comes before createRefs so that each pass starts the scope's references again and
        // the four destructured references come back in the same order.
        this.scope.reset()
        composer.startReplaceGroup(key = 602_019_173)
        val (
            headerRef,
            artboardRef,
            imageRef,
            footerRef,
        ) = this.scope.createRefs()

        val imageModifier = Modifier.fillMaxWidth()
        // The image constraints capture the header and footer references, so the block is rebuilt
        // if either reference changes or nothing is remembered yet.
        val imageConstraintsChanged = composer.changed(headerRef) or composer.changed(footerRef)
        var imageConstraints = composer.rememberedValue()
        if (imageConstraintsChanged || imageConstraints === Composer.Empty) {
            imageConstraints = ImageConstraints(headerRef, footerRef)
            composer.updateRememberedValue(imageConstraints)
        }
        // The background image runs from the header's bottom to the footer's top at full width,
        // with its top corners rounded by 10 dp.
        ImageKt2.StaticImage(
            this.uiState.backgroundImageUrl,
            this.scope
                .constrainAs(imageModifier, imageRef, imageConstraints as (ConstrainScope) -> Unit)
                .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
            ContentScale.FillWidth,
            composer,
        )

        // The artboard receives the scope, its own reference and the footer reference, and it
        // forwards animation events through onAnimationEvent.
        RiveSpinArtboard(
            this.scope,
            this.uiState,
            artboardRef,
            footerRef,
            this.onAnimationEvent,
            composer,
            ConstraintLayoutScope.`$stable`,
        )

        val headerModifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        // HeaderConstraints is a stateless object, so it is remembered once and never replaced.
        var headerConstraints = composer.rememberedValue()
        if (headerConstraints === Composer.Empty) {
            headerConstraints = HeaderConstraints
            composer.updateRememberedValue(headerConstraints)
        }
        val constrainedHeader =
            this.scope.constrainAs(headerModifier, headerRef, headerConstraints as (ConstrainScope) -> Unit)
        // The header is a column with 16 dp spacing between its children, aligned to the start.
        val headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
        val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val materializedHeader = ComposedModifierKt.materializeModifier(composer, constrainedHeader)
        val headerNodeFactory = ComposeUiNode.Constructor
        // Node creation needs an applier; without one, the invalid-applier path is taken before
        // any node is touched.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new UI node is built from the factory; on recomposition the node
        // already in this slot is reused.
        if (composer.inserting) {
            composer.createNode(headerNodeFactory)
        } else {
            composer.useNode()
        }
        // Through this updater, the column measure policy, the current locals, the materialized
        // modifier and the composite key hash are set on the header node.
        val headerComposer = Updater.constructor_impl(composer)
        ComposerSlotHelper.applyPolicyAndLocals(
            ComposeUiNode.Companion,
            headerComposer,
            headerPolicy,
            headerComposer,
            headerLocals,
        )
        Updater.set_impl_2(
            headerComposer,
            materializedHeader,
            NodeInitializer.applyCompositeKeyHash(ComposeUiNode.Companion, headerComposer, headerKeyHash, headerComposer),
        )

        // The alpha toggles between 1 while busy and 0 otherwise, so the bar keeps its space and
        // the header does not shift when isBusy flips.
        ProgressIndicatorKt.LinearProgressIndicator_rIrjwxo(
            Modifier
                .padding(horizontal = 48.dp, vertical = 2.dp)
                .alpha(alpha = if (this.uiState.isBusy) 1.0f else 0.0f)
                .fillMaxWidth(),
            0L,
            0L,
            0,
            0.0f,
            composer,
            0,
            30,
        )

        CoinsScreenHeader(
            this.uiState.coinsCount,
            this.uiState.promotionStatusActive,
            this.uiState.displayMultiplier,
            this.uiState.allowConvertCoins,
            this.onRequestConvertCoins,
            this.goToCoinsStatement,
            this.uiState.isBusy,
            composer,
            0,
        )
        // When the multiplier is allocated, an empty group is opened so the group count matches
        // the other branch; otherwise the generic earning text with the currency is shown.
        if (this
                .uiState
                .multiplierAllocated
        ) {
            composer.startReplaceGroup(key = 464_056_538)
        } else {
            composer.startReplaceGroup(key = 469_919_692)
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt
                    .stringResource(
                        R.string.coins_earning,
                        arrayOf<Any?>(this.uiState.currency),
                        composer,
                        0,
                    ),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                0b0000_0000_0000_0011_1111_1111_1111_1110,
            )
        }
        composer.endReplaceGroup()
        // With an active promotion there are two cases. If displayMultiplier is non-null and the
        // multiplier is allocated, the points text is shown. If displayMultiplier is null or the
        // multiplier is not allocated, the want-to-grow text is shown. With no active promotion,
        // the look-out text is shown. For example, an inactive promotion with an unallocated
        // multiplier shows the earning text followed by the look-out text.
        if (this.uiState.promotionStatusActive) {
            composer.startReplaceGroup(key = 470_103_336)
            if (this.uiState.displayMultiplier != null &&
                this
                    .uiState
                    .multiplierAllocated
            ) {
                // The points string gets the multiplier, the currency joined with the literal
                // "10", and the formatted end date.
                composer.startReplaceGroup(key = 470_190_508)
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt
                        .stringResource(
                            R.string.coins_earning_points,
                            arrayOf<Any?>(
                                this.uiState.displayMultiplier,
                                StringConcat.concat(this.uiState.currency, "10"),
                                this.uiState.formattedEndDate,
                            ),
                            composer,
                            0,
                        ),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    0b0000_0000_0000_0011_1111_1111_1111_1110,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(key = 470_613_906)
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt
                        .stringResource(
                            R.string.coins_want_to_grow,
                            arrayOf<Any?>(this.uiState.formattedEndDate),
                            composer,
                            0,
                        ),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    0b0000_0000_0000_0011_1111_1111_1111_1110,
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(key = 470_776_222)
            // This resource string is converted to an annotated string, so this branch uses the
            // annotated-text overload of Text.
            TextKt.Text_Z58ophY(
                StringResources_androidKt
                    .stringResource(
                        R.string.coins_look_out_promotions,
                        composer,
                        0,
                    ).toAnnotatedString(),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                0,
                0,
                0b0000_0000_0000_0111_1111_1111_1111_1110,
            )
            composer.endReplaceGroup()
        }
        // Closes the header column node opened by startReusableNode above.
        composer.endNode()

        val themeStable = MaterialTheme.`$stable`
        val footerModifier =
            Modifier
                .background(MaterialTheme.getColorScheme(composer, themeStable).background)
                .fillMaxWidth()
                .padding(16.dp)
        // FooterConstraints is stateless like the header block, so it is remembered once.
        var footerConstraints = composer.rememberedValue()
        if (footerConstraints === Composer.Empty) {
            footerConstraints = FooterConstraints
            composer.updateRememberedValue(footerConstraints)
        }
        val constrainedFooter =
            this.scope.constrainAs(footerModifier, footerRef, footerConstraints as (ConstrainScope) -> Unit)
        // The footer stacks its children from the top and centres them horizontally, on the
        // theme's background colour.
        val footerPolicy =
            ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val footerKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val footerLocals = composer.currentCompositionLocalMap
        val materializedFooter = ComposedModifierKt.materializeModifier(composer, constrainedFooter)
        val footerNodeFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(footerNodeFactory)
        } else {
            composer.useNode()
        }
        val footerComposer = Updater.constructor_impl(composer)
        ComposerSlotHelper.applyPolicyAndLocals(
            ComposeUiNode.Companion,
            footerComposer,
            footerPolicy,
            footerComposer,
            footerLocals,
        )
        Updater.set_impl_2(
            footerComposer,
            materializedFooter,
            NodeInitializer.applyCompositeKeyHash(ComposeUiNode.Companion, footerComposer, footerKeyHash, footerComposer),
        )

        // The spin button appears only during an active promotion; otherwise an empty group keeps
        // the slot structure the same.
        if (this
                .uiState
                .promotionStatusActive
        ) {
            composer.startReplaceGroup(key = 1_258_457_517)
            val spinLabel = StringResources_androidKt.stringResource(R.string.coins_spin, composer, 0)
            val allowSpin = this.uiState.allowSpin
            // A new click wrapper is remembered only when the onSpin instance changes, so the
            // button does not see a new lambda on every pass.
            val spinChanged = composer.changed(this.onSpin)
            var spinAction = composer.rememberedValue()
            if (spinChanged || spinAction === Composer.Empty) {
                spinAction = SpinClickAction(this.onSpin)
                composer.updateRememberedValue(spinAction)
            }
            // The button stays composed whenever the promotion is active, and allowSpin decides
            // whether it is enabled.
            ActionButton(
                spinLabel,
                null,
                false,
                allowSpin,
                spinAction as () -> Unit,
                composer,
                0,
                6,
            )
        } else {
            composer.startReplaceGroup(key = 1_251_148_337)
        }
        composer.endReplaceGroup()
        // The context is read from the composition locals and is needed by the terms action.
        val localContext: Context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())

        val termsLabel =
            StringResources_androidKt.stringResource(
                R.string.coins_terms_and_conditions,
                composer,
                0,
            )
        val termsModifier = Modifier.padding(vertical = 16.dp)
        // The terms action keeps a reference to the context, so a different context instance
        // replaces the remembered action.
        val contextChanged = composer.changedInstance(localContext)
        var openTerms = composer.rememberedValue()
        if (contextChanged || openTerms === Composer.Empty) {
            openTerms = OpenTermsAction(localContext)
            composer.updateRememberedValue(openTerms)
        }
        // The terms link is 11 sp underlined text in the onBackground colour, and tapping it runs
        // the remembered open action.
        TextKt.Text_Nvy7gAk(
            termsLabel,
            termsModifier.clickable(onClick = openTerms as () -> Unit),
            MaterialTheme.getColorScheme(composer, themeStable).onBackground,
            null,
            11.sp,
            null,
            null,
            null,
            0L,
            TextDecoration.Underline,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            805330944,
            0,
            0b0000_0000_0000_0011_1111_1101_1110_1000,
        )
        // Closes the footer column node.
        composer.endNode()

        // Ends the replace group opened right after the scope reset, which wraps all four
        // children.
        composer.endReplaceGroup()
        // The update is rebuilt only when the scope or channel instance changes; the start and end
        // states are captured but not compared.
        val constraintSetChanged = composer.changedInstance(this.scope) or composer.changedInstance(this.channel)
        var constraintSetUpdate = composer.rememberedValue()
        if (constraintSetChanged || constraintSetUpdate === Composer.Empty) {
            constraintSetUpdate = ConstraintSetUpdate(this.scope, this.start, this.end, this.channel)
            composer.updateRememberedValue(constraintSetUpdate)
        }
        // A SideEffect runs after the composition is applied, so the constraint set it takes
        // includes every constrainAs call made in this pass.
        EffectsKt.SideEffect(constraintSetUpdate as () -> Unit, composer, 0)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}

/** Stretches the background image between the header and the footer. */
internal class ImageConstraints(
    private val topSection: ConstrainedLayoutReference,
    private val bottomSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * With fillToConstraints the height becomes exactly the gap between the header's bottom and
     * the footer's top.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topSection.bottom)
        scope.bottom.linkTo(bottomSection.top)
        scope.height = Dimension.fillToConstraints
    }
}

/**
 * Pins the header's top to the parent's top.
 */
internal object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}

/**
 * Pins the footer's bottom to the parent's bottom, so the header and footer frame the image
 * between them.
 */
internal object FooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/**
 * Wraps onSpin as a separate remembered object so the button gets the same instance until onSpin
 * changes.
 */
internal class SpinClickAction(
    private val onSpin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSpin()
    }
}

/**
 * Holds the composition's context and opens the coins terms page through the intent helper when
 * invoked.
 */
internal class OpenTermsAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        IntentHelperKt.open("https://wallet.example/legal/coins-terms", context)
    }
}

/**
 * Seeds the start and end constraint sets on the first pass; once both exist,
 * later constraint sets are sent to the channel instead.
 */
class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: ConstraintSetChannel,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // The new set wraps a clone of the scope's container object, taken after this pass's
        // constraints were declared.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Example: on the first run both states are null, so start and end are set to the same new
        // set. On later runs both are non-null, so each new set goes to the channel through
        // trySend, which does not suspend and whose result is not checked here.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
            return
        }
        start.value = constraintSet
        // End is set to the same instance as start, so both states hold one constraint set until
        // later sets arrive through the channel.
        end.value = start.value
    }
}
