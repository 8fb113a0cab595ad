/*
 * Shared constants for document credentials: part lists, the default and license document types,
 * the card variant and two document formats.
 */
package ixrerex.core;

import com.ixrerex.core.data.document.DocumentFormat;
import com.ixrerex.sdk.document.IxrerexDocumentType;
import com.ixrerex.sdk.document.IxrerexDocumentVariant;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DocumentDefaults {

    /**
     * A single-element list with only the front part.
     */
    public static final List frontOnlyParts = CollectionsKt.listOf(IxrerexCredentialPart.FRONT);

    /**
     * Front comes before back; code that iterates this list sees them in that order.
     */
    public static final List allParts = CollectionsKt.listOf(new IxrerexCredentialPart[]{IxrerexCredentialPart.FRONT, IxrerexCredentialPart.BACK});

    public static final IxrerexDocumentType licenseType = IxrerexDocumentType.DRIVING_LICENSE;

    /**
     * Passport is the type used as the default here; driving license is kept separately as
     * licenseType.
     */
    public static final IxrerexDocumentType defaultDocumentType = IxrerexDocumentType.PASSPORT;

    public static final IxrerexDocumentVariant cardVariant = IxrerexDocumentVariant.PLASTIC;

    public static final DocumentFormat formatId1 = DocumentFormat.ID1;

    public static final DocumentFormat formatId3 = DocumentFormat.ID3;
}
