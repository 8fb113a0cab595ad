// Stand-in for the verification SDK's instant-feedback result (the SDK's own code is not in the
// tree): the backend's decision on an uploaded image and, on a reject, why.
package com.ixrerex.core.models.automation

import java.io.Serializable

class AutomationModel @JvmOverloads constructor(
    val decisionType: DecisionType = DecisionType.NOT_EXECUTED,
    val rejectReason: RejectReason = RejectReason(""),
) : Serializable {
    enum class DecisionType { NOT_EXECUTED, PASSED, REJECT, WARNING }

    data class RejectReason(val code: String, val details: List<String> = emptyList()) : Serializable
}
