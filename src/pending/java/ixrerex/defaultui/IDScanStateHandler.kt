/*
 * Drives the ID scan screen as a state machine over ScanState values, plus feedback for
 * ScanPosition updates. Each case maps to animations played through IDAnimationHandler and to
 * prompt and guide texts. canTransitionTo limits which state may follow the current one.
 * updateForState reacts to each state, often calling transitionTo again, and passes lifecycle
 * objects such as GuideTextLifecycle and FlipCardLifecycle to animations that call back into this
 * handler. onPositionState adds position feedback on top of the current state. restoreState
 * rebuilds currentScanState and lastScanState from a Bundle and replays them with
 * advanceScanState.
 */
package ixrerex.defaultui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.R
import com.ixrerex.defaultui.view.scan.animationhandler.IDAnimationHandler
import com.ixrerex.defaultui.view.scan.animationhandler.animations.FlipCardAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideCardOverlayAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideHoldStillAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideIDProcessingAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideProcessingAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideScanIndicatorAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideTiltCardAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowCardOverlayAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowHoldStillAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowScanIndicatorAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowTiltCardAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.sdk.document.IxrerexDocumentVariant
import com.ixrerex.sdk.document.IxrerexPhysicalDocument
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanMode

/**
 * Handles UI logic for showing and hiding animations and UI components.
 */
class IDScanStateHandler : BaseScanStateHandler(IDAnimationHandler()) {

    /**
     * Reads both states from nested bundles keyed currentScanState and lastScanState; a null
     * Bundle yields null for each. advanceScanState must come last because it reads both restored
     * fields.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        var state = IDScanState.restore(
            savedInstanceState?.getBundle("currentScanState")
        )
        currentScanState = state
        state = IDScanState.restore(
            savedInstanceState?.getBundle("lastScanState")
        )
        lastScanState = state
        advanceScanState()
    }

    /**
     * Decides whether scanState may follow currentScanState. The double negations read as "current
     * is one of the listed states". ScanningFront may follow ScanStart or a Reset. ScanningBack
     * may follow FrontCaptured or a Reset. Processing may follow ScanningFront, ScanningBack or a
     * Tilt. Finish may follow only Processing. A Reset is always accepted, Disabled never, and a
     * ScanStart only when there is no current state.
     */
    override fun canTransitionTo(scanState: ScanState): Boolean {
        if (scanState == Disabled) {
            return false
        }

        if (scanState is ScanStart) {
            return currentScanState == null
        }

        if (scanState == ScanningFront) {
            return !(currentScanState !is ScanStart && currentScanState !is Reset)
        }

        if (scanState is Tilt) {
            return !(currentScanState != ScanningFront &&
                    currentScanState !is Tilt
                    )
        }

        if (scanState == FrontCaptured) {
            return !(currentScanState != ScanningFront &&
                    currentScanState !is Tilt
                    )
        }

        if (scanState == ScanningBack) {
            return !(currentScanState != FrontCaptured &&
                    currentScanState !is Reset
                    )
        }

        if (scanState == Processing) {
            return !(currentScanState != ScanningFront &&
                    currentScanState != ScanningBack &&
                    currentScanState !is Tilt
                    )
        }

        if (scanState is Reset) {
            return true
        }

        if (scanState is Finish) {
            return currentScanState is Processing
        }

        // Every ScanState kind must appear above; an unlisted kind throws instead of returning
        // false.
        throw NoWhenBranchMatchedException()
    }

    @Synchronized
    override fun onPositionState(newPosition: ScanPosition) {
        // The base handler is updated first, and the log line afterwards reads its lastPosition
        // and position.
        super.onPositionState(newPosition)

        // Any position other than NotCentered moves ScanStart on to ScanningFront. This is how
        // DOCFINDER mode leaves ScanStart, because updateForState does not transition there
        // itself.
        if (currentScanState is ScanStart && newPosition != NotCentered) {
            transitionTo(ScanningFront)
        }

        Log.v("Animations", "Positioning $lastPosition -> $position")

        // NotCentered, NotStraight, TooFar, TooClose and Cleared hide processing and hold-still;
        // flags 3 give onlySuccess true and onlyFailure false. Analyzing hides only hold-still and
        // shows processing.
        when (newPosition) {
            NotCentered -> {
                hideProcessing(this)
                hideHoldStill(this, 3)
                // At ScanStart the centring prompt is suppressed, and showTiltPrompt does nothing
                // outside a Tilt state.
                if (currentScanState !is ScanStart) showPromptText(R.string.ixrerex_id_scan_prompt_center_id)
                showTiltPrompt()
            }

            NotStraight -> {
                hideProcessing(this)
                hideHoldStill(this, 3)
                showTiltPrompt()
                showPromptText(R.string.ixrerex_id_scan_prompt_hold_straight)
            }

            is HoldStill -> {
                // HoldStill hides the scan indicator and plays the hold-still animation,
                // configured with newPosition.time.
                animationHandler.playAnimation(HideScanIndicatorAnimation::class.java)
                showHoldStill(newPosition.time)
                showTiltPrompt()
                showPromptText(R.string.ixrerex_id_scan_prompt_hold_still)
                showTiltAlignedBorder()
            }

            TooFar -> {
                hideProcessing(this)
                hideHoldStill(this, 3)
                showTiltPrompt()
                showPromptText(R.string.ixrerex_id_scan_prompt_move_closer)
            }

            TooClose -> {
                hideProcessing(this)
                hideHoldStill(this, 3)
                showTiltPrompt()
                showPromptText(R.string.ixrerex_id_scan_prompt_too_close)
            }

            Analyzing -> {
                hideHoldStill(this, 3)
                setProcessingVisible(true)
                showPromptText(R.string.ixrerex_id_scan_prompt_hold_still)
                // Passing a non-zero resource bypasses updateGuideText's fallback to the side
                // prompt.
                updateGuideText(R.string.ixrerex_id_scan_prompt_analyzing)
            }

            Cleared -> {
                hideProcessing(this)
                hideHoldStill(this, 3)
            }
        }
    }

    @Synchronized
    override fun updateForState(scanState: ScanState) {
        super.updateForState(scanState)

        if (scanState is ScanStart) {
            // Clearing position lets showScanUi proceed, since it returns early while position is
            // HoldStill.
            position = null
            animationHandler.cancelCurrentAnimations()
            updateGuideText(0)
            // DOCFINDER shows the card overlay for the requested side and leaves ScanningFront to
            // onPositionState. Other modes show the scan UI and go straight to ScanningFront.
            if (scanState.scanMode == IxrerexScanMode.DOCFINDER) {
                showCardOverlay(scanState.credentialPart)
            } else {
                showScanUi()
                transitionTo(ScanningFront)
            }
        } else if (scanState == ScanningFront) {
            // GuideTextLifecycle reports shouldPlay false unless lastScanState is ScanStart or
            // FrontCaptured.
            animationHandler.playAnimation(HideCardOverlayAnimation::class.java, GuideTextLifecycle(this))
            updateGuideText(0)
        } else if (scanState == ScanningBack) {
            animationHandler.playAnimation(HideCardOverlayAnimation::class.java, GuideTextLifecycle(this))
            updateGuideText(0)
            // Shows the prompt for the current side when there is one; otherwise the overlay text
            // fades to INVISIBLE with no delay.
            val prompt = currentPromptResource()
            val text = prompt?.let { showPromptText(it) }
            if (prompt == null || text == null) {
                val overlayText = overlayText
                if (overlayText != null) {
                    overlayText.fadeAndScaleTo(View.INVISIBLE, startDelay = 0L)
                }
            }
        } else if (scanState is Tilt) {
            val scanConfig = scanState.tiltState
            // The first Tilt after a non-Tilt state shows the tilt card at the target angle. Later
            // Tilt updates only retarget the existing animation, mark its border unaligned and
            // choose a prompt.
            if (lastScanState !is Tilt) {
                showTiltCard(scanConfig.targetAngle.toFloat());
            } else {
                hideProcessing(this)
                hideHoldStill(this, 3)
                showTiltPrompt()

                //update target angle if necessary
                val animation = animationHandler.getAnimation(ShowTiltCardAnimation::class.java) as ShowTiltCardAnimation?

                animation?.apply {
                    setTargetAngle(scanConfig.targetAngle.toFloat())
                    showTiltedCardUnalignedBorder()
                }

                // For example, with targetAngle 30, a currentAngle of 12 lies in 0.0..30.0 and
                // asks to tilt more. A currentAngle of 35, or a negative one, asks to tilt less.
                showPromptText(if (scanConfig.currentAngle.toDouble() in 0.0..scanConfig.targetAngle.toDouble())
                    R.string.ixrerex_id_scan_prompt_tilt_more
                else
                    R.string.ixrerex_id_scan_prompt_tilt_less)
            }
        } else if (scanState == Processing) {
            setProcessingVisible(true)
            // This only has an effect if the state is, or just was, Tilt.
            showTiltAlignedBorder()
            showPromptText(R.string.ixrerex_id_scan_prompt_processing)
        } else if (scanState == FrontCaptured) {
            position = null
            showPromptText(R.string.ixrerex_id_scan_prompt_captured)
            showTiltAlignedBorder()
            // FrontCaptured does not transition itself; FlipCardLifecycle moves to ScanningBack
            // when the flip animation ends.
            animationHandler.playAnimation(FlipCardAnimation::class.java, FlipCardLifecycle(this))
        } else if (scanState is Reset) {
            // Running animations are cancelled before the overlay and tilt card are hidden. Flags
            // 1 then give onlySuccess true and onlyFailure true.
            animationHandler.cancelCurrentAnimations()
            animationHandler.playAnimation(HideCardOverlayAnimation::class.java, GuideTextLifecycle(this))
            animationHandler.playAnimation(HideTiltCardAnimation::class.java, HideTiltCardCallback(this))
            hideHoldStill(this, 1)
            updateGuideText(0)
            val prompt = currentPromptResource()
            val text = prompt?.let { showPromptText(it) }
            if (prompt == null || text == null) {
                val overlayText = overlayText
                if (overlayText != null) {
                    overlayText.fadeAndScaleTo(View.INVISIBLE, startDelay = 0L)
                }
            }

            // Scanning resumes on the side the Reset names: FRONT goes to ScanningFront, and any
            // other part goes to ScanningBack.
            if (scanState.credentialPart == IxrerexCredentialPart.FRONT) {
                transitionTo(ScanningFront)
            } else {
                transitionTo(ScanningBack)
            }
        } else if (scanState is Finish) {
            // The lambda receives the animation instance, and configureIdProcessing copies
            // Finish.showSuccess into it.
            animationHandler.playAnimation(HideIDProcessingAnimation::class.java, CaptureSuccessLifecycle(this)) {
                configureIdProcessing(scanState, it)
            }
        }
    }

    override fun showScanUi() {
        Log.v("ScanStateHandler", "showScanUiElementsIfRequired")
        // Returns early while the user must hold still, before scanning starts, during tilt, or
        // right after the front is captured.
        if (position is HoldStill) return
        if (currentScanState is ScanStart) return
        if (currentScanState is Tilt) return
        if (currentScanState is FrontCaptured) return

        val detectOnlyModes = listOf(IxrerexScanMode.DOCFINDER, IxrerexScanMode.BARCODE)
        // DOCFINDER and BARCODE show the scan indicator. Any other mode, or a missing fragment
        // (contains(null) is false), plays HideIDProcessingAnimation.
        if (detectOnlyModes.contains(idFragment?.scanPart?.scanMode)) {
            animationHandler.playAnimation(ShowScanIndicatorAnimation::class.java)
        } else {
            animationHandler.playAnimation(HideIDProcessingAnimation::class.java)
        }
    }

    /**
     * Acts only in a Tilt state: it puts the tilt instruction in the guide text and fades it in
     * with 50L. A null guideText makes it a no-op.
     */
    fun showTiltPrompt() {
        if (currentScanState !is Tilt) return

        guideText?.apply {
            setText(R.string.ixrerex_id_scan_guide_photo_side_tilt)
            fadeAndScaleTo(View.VISIBLE, 50L)
        }
    }

    /**
     * Null when scanFragment is absent or is not a CardScanFragment; callers then fall back to
     * defaults.
     */
    val idFragment: CardScanFragment?
        get() = scanFragment as? CardScanFragment

    /**
     * Because lastScanState is also checked, this still applies just after leaving Tilt, for
     * example Tilt to Processing or to FrontCaptured. It does nothing when no
     * ShowTiltCardAnimation is returned.
     */
    fun showTiltAlignedBorder() {
        if (currentScanState is Tilt || lastScanState is Tilt) {
            (animationHandler.getAnimation(ShowTiltCardAnimation::class.java) as ShowTiltCardAnimation?)?.showTiltedCardAlignedBorder()
        }
    }

    fun showTiltCard(targetAngle: Float) {
        // PhotoSideTiltLifecycle is attached, and the lambda sets the target angle on the
        // animation instance.
        animationHandler.playAnimation(ShowTiltCardAnimation::class.java, PhotoSideTiltLifecycle(this)) {
            configureTiltCard(targetAngle, it)
        }
    }

    fun showHoldStill(time: Long) {
        animationHandler.playAnimation(ShowHoldStillAnimation::class.java) {
            configureHoldStill(time, it)
        }
    }

    /**
     * Maps a credential part to a guide string resource, where 0 means none. FRONT and BACK pick
     * their manual wording when the scan mode is MANUAL. DOCUMENT has a single text, and null or
     * any other part gives 0.
     */
    fun getPromptResource(credentialPart: IxrerexCredentialPart?): Int {
        return when (credentialPart) {
            null -> 0
            IxrerexCredentialPart.FRONT ->
                if (idFragment?.scanPart?.scanMode == IxrerexScanMode.MANUAL)
                    R.string.ixrerex_id_scan_guide_photo_side_manually
                else
                    R.string.ixrerex_id_scan_guide_photo_side
            IxrerexCredentialPart.BACK ->
                if (idFragment?.scanPart?.scanMode == IxrerexScanMode.MANUAL)
                    R.string.ixrerex_id_scan_guide_back_side_manually
                else
                    R.string.ixrerex_id_scan_guide_back_side
            IxrerexCredentialPart.DOCUMENT -> R.string.ixrerex_id_scan_manual
            else -> 0
        }
    }

    /**
     * Replays the current state after a restore. It first sets currentScanState to a predecessor
     * that canTransitionTo accepts: null for ScanStart, ScanningFront for Tilt, and otherwise
     * lastScanState. It then transitions to the saved state. For example, saved FrontCaptured with
     * last Tilt sets current to Tilt, which canTransitionTo(FrontCaptured) allows.
     */
    override fun advanceScanState() {
        if (currentScanState != null) {
            // The state is captured first because currentScanState is overwritten on the next
            // line.
            val lastState = currentScanState!!
            currentScanState = when (currentScanState) {
                is ScanStart -> null
                is Tilt -> ScanningFront
                else -> lastScanState
            }
            transitionTo(lastState)
        }
    }

    fun showCardOverlay(credentialPart: IxrerexCredentialPart) {
        // CredentialSideLifecycle is given the side, and the lambda sets the same side on the
        // animation.
        animationHandler.playAnimation(ShowCardOverlayAnimation::class.java,
            CredentialSideLifecycle(credentialPart, this)
        ) {
            configureCardOverlay(credentialPart, it)
        }
    }

    /**
     * A resource of 0 means use the prompt for the fragment's credential sub-part. If that is also
     * 0, the guide text and its background are cleared. For DOCUMENT sub-parts, or for PAPER
     * physical documents scanned in MANUAL mode, the view is first restyled as a wrap-content chip
     * from Ixrerex_Chip_Rounded.
     */
    fun updateGuideText(guideTextResource: Int) {
        var guideTextResourceActual: Int = guideTextResource
        // && binds tighter than ||, so this reads as a DOCUMENT sub-part, or a PAPER document in
        // MANUAL mode.
        if (idFragment?.credentialSubPart == IxrerexCredentialPart.DOCUMENT ||
            (idFragment?.document as? IxrerexPhysicalDocument)?.variant == IxrerexDocumentVariant.PAPER &&
            idFragment?.scanPart?.scanMode == IxrerexScanMode.MANUAL) {
            guideText?.let {
                var params = it.layoutParams as? ConstraintLayout.LayoutParams
                // Params are changed only when the view sits in a ConstraintLayout; the
                // bottomToTop constraint is removed.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }

                // After sorting, each attribute's index into textAttributes is found with
                // attrs.indexOf rather than by its order in this list.
                val attrs: IntArray = intArrayOf(
                    android.R.attr.textAppearance,
                    android.R.attr.textAlignment,
                    android.R.attr.textColor,
                    android.R.attr.background,
                    android.R.attr.paddingStart,
                    android.R.attr.paddingEnd,
                    android.R.attr.paddingTop,
                    android.R.attr.paddingBottom
                )
                attrs.sort() //obtainStyledAttributes expects sorted attributes

                val fallbackTextColor : TypedValue = TypedValue()
                // The theme's bubble foreground colour is the fallback when the chip style defines
                // no textColor.
                it.context?.theme?.resolveAttribute(R.attr.ixrerex_scanview_bubble_foreground,
                    fallbackTextColor, true)
                val fallbackColor = fallbackTextColor.data

                val textAttributes = it.context.theme.obtainStyledAttributes(
                    R.style.Ixrerex_Chip_Rounded, attrs)

                // Each attribute falls back to a fixed default: H4 text appearance, centred text,
                // the rounded chip drawable and zero padding. An exception is logged and can leave
                // the view partly styled.
                try {
                    it.setTextAppearance(
                        textAttributes.getResourceId(
                            attrs.indexOf(android.R.attr.textAppearance),
                            R.style.Ixrerex_TextAppearance_H4
                        )
                    )
                    it.textAlignment = textAttributes.getInt(
                        attrs.indexOf(android.R.attr.textAlignment),
                        View.TEXT_ALIGNMENT_CENTER
                    )
                    it.setTextColor(
                        textAttributes.getColor(
                            attrs.indexOf(android.R.attr.textColor),
                            fallbackColor
                        )
                    )
                    it.setBackgroundResource(
                        textAttributes.getResourceId(
                            attrs.indexOf(android.R.attr.background),
                            R.drawable.ixrerex_rounded_chip
                        )
                    )
                    val paddingStart = textAttributes.getDimensionPixelSize(attrs.indexOf(android.R.attr.paddingStart), 0)
                    val paddingEnd = textAttributes.getDimensionPixelSize(attrs.indexOf(android.R.attr.paddingEnd), 0)
                    val paddingTop = textAttributes.getDimensionPixelSize(attrs.indexOf(android.R.attr.paddingTop), 0)
                    val paddingBottom = textAttributes.getDimensionPixelSize(attrs.indexOf(android.R.attr.paddingBottom), 0)

                    it.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
                // Placed after the catch, so the TypedArray is recycled even when styling throws
                // an Exception.
                textAttributes.recycle()
            }

        }

        if (guideTextResourceActual == 0) {
            guideTextResourceActual = getPromptResource(idFragment?.credentialSubPart)
        }

        if (guideTextResourceActual != 0) {
            guideText?.text = context?.getString(guideTextResourceActual)
        } else {
            guideText?.setText("")
            // This also removes any chip background set above.
            guideText?.background = null
        }
    }

    companion object {
        /**
         * Called only from updateForState's Finish branch, where scanState is a Finish.
         */
        private fun configureIdProcessing(scanState: ScanState, hideIDProcessingAnimation: HideIDProcessingAnimation) {
            val finish = scanState as Finish
            hideIDProcessingAnimation.setShowSuccess(finish.showSuccess)
        }

        @JvmStatic
        fun hideProcessing(handler: IDScanStateHandler) {
            // Plays HideProcessingAnimation with a HideProcessingCallback bound to the given
            // handler.
            handler.animationHandler.playAnimation(HideProcessingAnimation::class.java, HideProcessingCallback(handler))
        }

        @JvmStatic
        fun hideHoldStill(handler: IDScanStateHandler, flags: Int) {
            // Flags form a bit mask: bit 1 sets onlySuccess, and onlyFailure is true when bit 2 is
            // clear. So 1 gives (true, true), 2 gives (false, false) and 3 gives (true, false).
            val onlySuccess = (flags and 1) != 0
            val onlyFailure = (flags and 2) == 0
            handler.animationHandler.playAnimation(
                HideHoldStillAnimation::class.java,
                HideHoldStillCallback(onlySuccess, handler, onlyFailure)
            )
        }

        /**
         * Each configure helper copies one value onto the animation instance handed to a
         * playAnimation configuration lambda.
         */
        private fun configureHoldStill(holdStillTime: Long, animation: ShowHoldStillAnimation) {
            animation.setHoldStillTime(holdStillTime)
        }

        private fun configureTiltCard(targetAngle: Float, animation: ShowTiltCardAnimation) {
            animation.setTargetAngle(targetAngle)
        }

        private fun configureCardOverlay(credentialPart: IxrerexCredentialPart, animation: ShowCardOverlayAnimation) {
            animation.setCredentialPart(credentialPart)
        }
    }
}
