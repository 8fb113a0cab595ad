/*
 * Extension that moves a JVisionScanPart on by calling its nextPartOrProcess.
 */
package ixrerex.core

import com.ixrerex.core.scanpart.JVisionScanPart

internal fun JVisionScanPart.nextPart() {
    nextPartOrProcess()
}
