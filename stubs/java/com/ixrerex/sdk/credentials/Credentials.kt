// Stand-ins for the verification SDK's public credential types (the SDK's own code is not in the tree).
package com.ixrerex.sdk.credentials

import com.ixrerex.core.models.CredentialDataModel
import java.io.Serializable

enum class IxrerexCredentialCategory { ID, FACE, DOCUMENT, DATA }

/** What the app is told about a credential of the workflow. */
data class IxrerexCredentialInfo(val id: String, val category: IxrerexCredentialCategory) : Serializable

/** A credential the user is taken through; its data is the model the backend sent. */
open class IxrerexCredential(val data: CredentialDataModel) {
    open fun persist(cleanup: Boolean) {}
}

class IxrerexDocumentCredential(data: CredentialDataModel) : IxrerexCredential(data)

class IxrerexIDCredential(data: CredentialDataModel) : IxrerexCredential(data)
