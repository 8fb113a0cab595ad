/*
 * Serializable bundle of nullable boolean account flags; a flag missing from the input defaults to
 * false.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * An explicit null in the input stays null instead of becoming false.
 */
@Serializable
class UserFlags(
    val partyDetailsRequired: Boolean? = false,
    val docCheckRequired: Boolean? = false,
    val docCheckElectronicRequired: Boolean? = false,
    val fddAchieved: Boolean? = false,
    val pinChangeRequired: Boolean? = false,
    val accountBlocked: Boolean? = false,
    val corporateCustomer: Boolean? = false,
    val highRiskCountry: Boolean? = false,
    val holdMoneyInRejectMoneyOut: Boolean? = false
)
