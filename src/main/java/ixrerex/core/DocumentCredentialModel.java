/*
 * Credential model for the document category; it decides whether document data still has to be
 * fetched. Data is needed unless exactly one document type and one document id are configured and
 * the shared DocumentModel already holds that document.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.models.CredentialDataModel;
import com.ixrerex.core.models.DocumentModel;
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory;

import java.util.ArrayList;
import java.util.List;

public final class DocumentCredentialModel extends CredentialDataModel {

    /**
     * Used only for its size; a null list counts as "not exactly one".
     */
    public final ArrayList documentTypes;

    public final ArrayList documentIds;

    public DocumentCredentialModel(
            String credentialId,
            List requiredParts,
            ArrayList documentTypes,
            ArrayList documentIds,
            List capabilities,
            int order) {
        super(credentialId, IxrerexCredentialCategory.DOCUMENT, requiredParts, capabilities, order);
        this.documentTypes = documentTypes;
        this.documentIds = documentIds;
    }

    /**
     * Returns false only in one case, otherwise true. With types [T] and ids ["x"], and "x"
     * already stored, the result is false; with two ids it is true and no lookup happens.
     */
    @Override
    public final boolean needsData(Controller controller) throws IllegalAccessException, InstantiationException {
        ArrayList types = this.documentTypes;
        if (types != null && types.size() == 1) {
            ArrayList ids = this.documentIds;
            if (ids != null && ids.size() == 1) {
                DocumentModel documentModel = controller.getDataManager().get(DocumentModel.class);
                String documentId = (String) this.documentIds.get(0);
                // The lookup runs under the model's monitor, so other code that synchronizes on
                // the same DocumentModel cannot run alongside it.
                synchronized (documentModel) {
                    if (documentModel.getDocument(documentId) != null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
