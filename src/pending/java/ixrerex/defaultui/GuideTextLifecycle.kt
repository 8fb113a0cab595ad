/*
 * Hooks into the card-overlay hide animation. Before the animation it sets the guide text to the
 * prompt for the current side, and afterwards it fades that text in and lets the handler show the
 * scan UI. It reports shouldPlay false unless the previous state was ScanStart or FrontCaptured.
 */
package ixrerex.defaultui

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.sdk.enums.IxrerexCredentialPart

internal class GuideTextLifecycle(
    val scanHandler: IDScanStateHandler
) : AnimationLifecycle {

    override fun shouldPlay(): Boolean {
        val lastState = scanHandler.lastScanState
        return lastState is ScanStart || lastState is FrontCaptured
    }

    override fun onStart() {
        val idFragment = scanHandler.idFragment
        // Falling back to FRONT avoids getPromptResource(null), which returns 0 and would leave
        // the text unchanged.
        val credentialSubPart = idFragment?.credentialSubPart ?: IxrerexCredentialPart.FRONT
        val promptResource = scanHandler.getPromptResource(credentialSubPart)

        if (promptResource != 0) {
            scanHandler.guideText?.setText(promptResource)
        }
    }

    override fun onEnd() {
        val guideText = scanHandler.guideText

        if (guideText != null) {
            guideText.fadeAndScaleTo(View.VISIBLE, 50L)
        }

        scanHandler.showScanUi()
    }
}
