/*
 * Rebuilds a scan state from a saved bundle using the name stored under scanStateName, and reads
 * each state's extra fields from their own keys. IDScanState.restore calls this first and falls
 * back to its own names when the result is null.
 */
package ixrerex.defaultui

import android.os.Bundle
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanMode
import ixrerex.defaultui.BundleUtils
import ixrerex.defaultui.D0
import ixrerex.defaultui.E0
import ixrerex.defaultui.G0
import ixrerex.defaultui.H0

open class ScanState {

    companion object {

        // The saved state name is the state class's simple name
        fun restore(bundle: Bundle?): ixrerex.defaultui.ScanState? {
            return when (bundle?.getString("scanStateName")) {
                "G0" -> G0
                "D0" -> {
                    // A null credential part falls back to FRONT, so D0 is always restored once
                    // its name matches.
                    val credentialPart: IxrerexCredentialPart = bundle?.let {
                        BundleUtils.getTypedValue<IxrerexCredentialPart>(it, "scanStateCredentialPart", IxrerexCredentialPart::class.java)
                    } ?: IxrerexCredentialPart.FRONT
                    D0(credentialPart)
                }
                "E0" -> {
                    // getBoolean returns false when the key is absent, so a missing flag restores
                    // E0(false).
                    val showSuccess = bundle?.getBoolean("scanStateShowSuccess")
                            ?: false
                    E0(showSuccess)
                }
                "H0" -> {
                    val credentialPart = bundle?.let {
                        BundleUtils.getTypedValue<IxrerexCredentialPart>(it, "scanStateCredentialPart", IxrerexCredentialPart::class.java)
                    }

                    val scanMode = bundle?.let {
                        BundleUtils.getTypedValue<IxrerexScanMode>(it, "scanStateScanMode", IxrerexScanMode::class.java)
                    }

                    // Unlike D0, H0 has no defaults: if either the credential part or the scan
                    // mode is null, the result is null, and the caller then tries its own names.
                    if (credentialPart != null && scanMode != null) {
                        H0(credentialPart, scanMode)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

    }

}
