/*
 * Credential model for the face category. It reports that data is needed only when the device has
 * no front-facing camera and no credentials are stored yet.
 */
package ixrerex.core;

import com.ixrerex.commons.camera.Camera1Manager;
import com.ixrerex.core.Controller;
import com.ixrerex.core.models.CredentialDataModel;
import com.ixrerex.core.models.CredentialsModel;
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * faceSamples is stored as given; nothing in this class reads it.
 */
public final class FaceCredentialModel extends CredentialDataModel {
  public final ArrayList faceSamples;

  public FaceCredentialModel(
      String credentialId,
      List requiredParts,
      ArrayList faceSamples,
      List capabilities,
      int order) {
    super(
        credentialId,
        IxrerexCredentialCategory.FACE,
        requiredParts,
        capabilities,
        order);
    this.faceSamples = faceSamples;
  }

  @Override
  public final boolean needsData(Controller controller)
      throws IllegalAccessException, InstantiationException {
    CredentialsModel credentialsModel = controller.getDataManager().get(CredentialsModel.class);
    // Both conditions must hold. With no front camera and an empty credential list the result is
    // true. If a front camera exists, or any credential is present, it is false.
    return !Camera1Manager.Companion.hasFrontFacingCamera(controller.getContext())
        && credentialsModel.getCredentials().isEmpty();
  }
}
