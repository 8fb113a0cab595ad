/*
 * An immutable snapshot of the terms-of-use screen flags. Every flag defaults to false, and
 * TermsOfUseViewModel replaces the snapshot through copy.
 */
package com.daltelor.muchbetter.domain.dashboard

data class TermsOfUseViewState(
    val termsAndConditionsAccepted: Boolean = false,
    val dataSharingAccepted: Boolean = false,
    val debtBeingTransferredAccepted: Boolean = false,
    val debtBeingTransferredVisible: Boolean = false,
    val continueEnabled: Boolean = false,
    val showCloseScreen: Boolean = false,
    val isBusy: Boolean = false
)
