// Stand-ins for small internals of the verification SDK's scan parts (the SDK's own code is not in
// the tree).
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.views.IxrerexAnimationView

/** Hears the parts of a scan. */
interface ScanPartListener

/** A part that can be put back to its start. */
interface ResettableScanPart {
    fun reset() {}
}

/** A part whose result the user may reject. */
interface RejectInterface {
    fun reject()
}

/** A multipart upload item: the file's name and the content it is for. */
data class MultipartItem(val resultKey: String, val contentId: String)

/** A usability check to ask for: the backend's result key and the content. */
data class UsabilityItem(val value: String, val contentId: String)

/** Type and name of an attached file. */
class FileMetadata(@JvmField val mimeType: String, @JvmField val fileName: String)

/** A scan part over several models, one after another; the first is current. */
open class BaseScanPart(
    controller: Controller,
    credential: IxrerexCredential,
    val scanPartModels: List<ScanPartModel>,
    scanPartInterface: IxrerexScanPartInterface,
) : ScanPart(controller, credential, scanPartModels.first(), scanPartInterface) {
    override fun getScanMode(): IxrerexScanMode? = null
    override fun isCancelable() = true
    override val hasFallback: Boolean get() = false
    override fun getHelpAnimation(view: IxrerexAnimationView) {}
}
