/*
 * Credential model for the ID category. It tracks a document lookup through lookupState and holds
 * a selected country and document. Data is needed when the country document provider has no
 * countries. Completion holds when the lookup yields a document type marked valid, or when the
 * base model reports completion.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.models.CountryDocumentModel;
import com.ixrerex.core.models.CredentialDataModel;
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory;
import com.ixrerex.sdk.document.IxrerexDocument;
import com.ixrerex.sdk.document.IxrerexDocumentType;
import com.ixrerex.sdk.document.IxrerexLookupResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IdCredentialModel extends CredentialDataModel {
  public final ArrayList documentTypes;
  public final ArrayList documentIds;
  /**
   * Created fresh for each model; isComplete reads its lookupResult and lookupValid.
   */
  public final LookupStateModel lookupState;
  /**
   * Both selections start as null, and nothing in this class assigns them.
   */
  public String selectedCountry;
  public IxrerexDocument selectedDocument;

  public IdCredentialModel(
      String credentialId,
      List requiredParts,
      ArrayList documentTypes,
      ArrayList documentIds,
      List capabilities,
      int order) {
    super(
        credentialId,
        IxrerexCredentialCategory.ID,
        requiredParts,
        capabilities,
        order);
    LookupStateModel lookupState = new LookupStateModel();
    this.documentTypes = documentTypes;
    this.documentIds = documentIds;
    this.lookupState = lookupState;
  }

  @Override
  public final boolean needsData(Controller controller)
      throws IllegalAccessException, InstantiationException {
    // True exactly when the provider's country list is empty.
    return controller
        .getDataManager()
        .get(CountryDocumentModel.class)
        .getCountryDocumentProvider()
        .getCountries()
        .isEmpty();
  }

  @Override
  public final boolean isComplete() {
    // Complete once the lookup found a valid document type, or when the base model is complete.
    LookupStateModel lookupState = this.lookupState;
    // A null result leaves documentType null, so only the base check can make the model complete.
    IxrerexLookupResult result = lookupState.lookupResult;
    IxrerexDocumentType documentType;
    if (result != null) {
      documentType = result.getDocumentType();
    } else {
      documentType = null;
    }

    // && binds tighter than ||, so the lookup check is evaluated as a pair. areEqual against TRUE
    // treats a null lookupValid as not valid.
    if (documentType != null && Intrinsics.areEqual(lookupState.lookupValid, Boolean.TRUE) || super.isComplete()) {
      return true;
    }
    return false;
  }
}
