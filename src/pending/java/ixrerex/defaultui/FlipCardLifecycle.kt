/*
 * Runs around the card-flip animation that IDScanStateHandler plays once the front is captured. At
 * the start it hides the tilt card and the hold-still indicator and asks the user to flip the
 * card. At the end it restores the guide and prompt text and moves the handler to ScanningBack.
 */
package ixrerex.defaultui

import android.view.View
import com.ixrerex.defaultui.R
import com.ixrerex.defaultui.view.scan.animationhandler.animations.HideTiltCardAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo

internal class FlipCardLifecycle(
    val scanHandler: IDScanStateHandler
) : AnimationLifecycle {

    override fun getStartDelay(): Long = 900

    override fun onStart() {
        scanHandler.animationHandler.playAnimation(HideTiltCardAnimation::class.java,
            HideTiltCardCallback(scanHandler)
        )

        // Flags 2 decode to onlySuccess false and onlyFailure false for HideHoldStillCallback.
        IDScanStateHandler.hideHoldStill(scanHandler, 2)
        scanHandler.updateGuideText(0)
        scanHandler.showPromptText(R.string.ixrerex_id_scan_prompt_flip_to_back)
    }

    override fun onEnd() {
        super.onEnd()

        scanHandler.updateGuideText(0)

        val prompt = scanHandler.currentPromptResource()
        val text = prompt?.let { scanHandler.showPromptText(it) }
        // If there is no prompt to show, the overlay text fades out with no delay instead.
        if (prompt == null || text == null) {
            val overlayText = scanHandler.overlayText
            if (overlayText != null) {
                overlayText.fadeAndScaleTo(View.INVISIBLE, startDelay = 0L)
            }
        }

        scanHandler.transitionTo(ScanningBack)
        scanHandler.showScanUi()
    }
}
