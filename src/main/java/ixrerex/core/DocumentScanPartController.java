/*
 * Document scan part that passes its controller, credential and interface straight to BaseScanPart
 * and wraps its one ScanPartModel into a single-element list.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.models.ScanPartModel;
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential;
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class DocumentScanPartController extends BaseScanPart {
    public DocumentScanPartController(Controller controller, IxrerexDocumentCredential ixrerexDocumentCredential, ScanPartModel scanPartModel, IxrerexScanPartInterface ixrerexScanPartInterface) throws IllegalAccessException, InstantiationException {
        // requireNonNull makes a null argument fail here with NullPointerException before
        // BaseScanPart sees it.
        super(Objects.requireNonNull(controller), Objects.requireNonNull(ixrerexDocumentCredential), CollectionsKt.listOf(Objects.requireNonNull(scanPartModel)), Objects.requireNonNull(ixrerexScanPartInterface));
    }
}
