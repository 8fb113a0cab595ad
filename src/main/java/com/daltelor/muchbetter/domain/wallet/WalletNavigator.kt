/*
 * Declares the navigation actions the wallet screens can request, each a call with no arguments
 * and no result.
 */
package com.daltelor.muchbetter.domain.wallet

interface WalletNavigator {
    fun openActions()
    fun goToTopUp()
    fun goToWithdraw()
    fun goToPayments()
    fun goToPoints()
    fun goToNotifications()
    fun goToGamingBalanceInfo()
}
