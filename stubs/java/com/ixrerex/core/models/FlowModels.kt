// Stand-ins for the verification SDK's workflow models (the SDK's own code is not in the tree):
// the settings, credentials, documents and legal texts the backend sends, only the members this
// project's files call.
package com.ixrerex.core.models

import com.ixrerex.core.Controller
import com.ixrerex.core.model.StaticModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.document.IxrerexDocument
import java.io.Serializable
import org.json.JSONObject

class SettingsModel : StaticModel, Serializable {
    var skipStartScreen = false
    var throttlingLimit = 3
    var startMaxLoadingTime = 10_000L
    var isInstantFeedbackEnabled = false
    var automationMaxRetries = 0
    var maxFileUploadSize = 10 * 1024 * 1024
    var imageCompressionQuality = 85

    companion object {
        /** Missing keys keep the defaults above. */
        @JvmStatic
        fun fromJson(json: JSONObject) = SettingsModel().apply {
            val merchant = json.optJSONObject("merchantSettings") ?: JSONObject()
            val config = json.optJSONObject("configurations") ?: JSONObject()
            skipStartScreen = merchant.optBoolean("skipStartScreen", skipStartScreen)
            isInstantFeedbackEnabled = merchant.optBoolean("instantFeedbackEnabled", isInstantFeedbackEnabled)
            automationMaxRetries = merchant.optInt("automationMaxRetries", automationMaxRetries)
            throttlingLimit = config.optInt("throttlingLimit", throttlingLimit)
            startMaxLoadingTime = config.optLong("startMaxLoadingTime", startMaxLoadingTime)
            maxFileUploadSize = config.optInt("maxFileUploadSize", maxFileUploadSize)
            imageCompressionQuality = config.optInt("imageCompressionQuality", imageCompressionQuality)
        }
    }
}

/** The data of one credential: its id, category, the parts it needs and its capabilities. */
abstract class CredentialDataModel(
    @JvmField val id: String,
    @JvmField val category: IxrerexCredentialCategory,
    @JvmField val requiredParts: List<*>,
    @JvmField val capabilities: List<*>,
    @JvmField val order: Int,
) : Serializable {
    /** Parts captured so far. */
    @JvmField
    val capturedParts = mutableSetOf<Any?>()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun needsData(controller: Controller): Boolean

    /** Complete once every required part is captured. */
    open fun isComplete(): Boolean = capturedParts.containsAll(requiredParts)
}

class CredentialsModel : StaticModel, Serializable {
    val credentials = mutableListOf<IxrerexCredentialInfo>()
}

class DocumentModel : StaticModel, Serializable {
    private val documents = mutableMapOf<String, IxrerexDocument>()

    fun put(id: String, document: IxrerexDocument) {
        documents[id] = document
    }

    fun getDocument(id: String): IxrerexDocument? = documents[id]
}

class TermsOfUseModel : StaticModel, Serializable {
    @JvmField
    var termsOfUseUrl: String? = null
}

class ReusableIdLookupResult : StaticModel, Serializable {
    @JvmField
    var reusableIdLookupResult: JSONObject? = null
}

class LegalStatementModel : StaticModel, Serializable {
    @JvmField
    var legalStatements: List<String>? = null
    @JvmField
    var validationToken: String? = null
    @JvmField
    var assessmentId: String = ""
}
