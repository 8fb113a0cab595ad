/*
 * Resettable model holding the outcome of a lookup and whether it was valid, and able to clear
 * related lookup and legal-statement models kept by the controller's data manager.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.model.StaticModel;
import com.ixrerex.core.models.LegalStatementModel;
import com.ixrerex.core.models.ReusableIdLookupResult;
import com.ixrerex.core.persistence.DataManager;
import com.ixrerex.sdk.document.IxrerexLookupResult;

public final class LookupStateModel implements StaticModel {
    public IxrerexLookupResult lookupResult;
    public Boolean lookupValid;

    /**
     * The two flags act independently: the first clears this object's fields, the second the
     * shared models; with both false nothing changes.
     */
    public void resetModels(Controller controller, boolean z, boolean z2) throws IllegalAccessException,
            InstantiationException {
        if (z) {
            this.lookupResult = null;
            this.lookupValid = null;
        }
        if (z2) {
            // The declared exceptions can only come from these data manager lookups.
            DataManager dataManager = controller.getDataManager();
            ((ReusableIdLookupResult) dataManager.get(ReusableIdLookupResult.class)).reusableIdLookupResult = null;
            LegalStatementModel legalStatementModel = (LegalStatementModel) dataManager.get(LegalStatementModel.class);
            legalStatementModel.legalStatements = null;
            legalStatementModel.validationToken = null;
            legalStatementModel.assessmentId = "";
        }
    }
}
