/*
 * Restores a scan state from a bundle by trying ScanState.restore first, then the names x, w, y
 * and v. State y also needs a tilt state stored under scanStateTilt. A missing or unknown name
 * gives null.
 */
package ixrerex.defaultui

import android.os.Bundle
import com.ixrerex.sdk.data.IxrerexTiltState
import ixrerex.defaultui.BundleUtils
import ixrerex.defaultui.ScanState
import ixrerex.defaultui.v
import ixrerex.defaultui.w
import ixrerex.defaultui.x
import ixrerex.defaultui.y

class IDScanState {

    /**
     * The class holds only this companion, so restore is called on the class itself.
     */
    companion object{

        // The saved state name is the state class's simple name
        fun restore(bundle: Bundle?): ixrerex.defaultui.ScanState? =
                ScanState.restore(bundle) ?: when (bundle?.getString("scanStateName")) {
                    "x" -> x
                    "w" -> w
                    "y" -> bundle?.let { BundleUtils.getTypedValue<IxrerexTiltState>(it, "scanStateTilt", IxrerexTiltState::class.java) }?.let { tiltState ->
                        y(tiltState)
                    }
                    "v" -> v
                    else -> null
                }

    }

}
