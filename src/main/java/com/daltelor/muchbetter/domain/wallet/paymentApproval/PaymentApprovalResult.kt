/*
 * Outcome of the user's choice; it stays None until an update request completes.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval

enum class PaymentApprovalResult {
    None, Confirmed, Declined
}
