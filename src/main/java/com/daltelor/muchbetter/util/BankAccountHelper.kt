/*
 * Picks localized labels for a bank form's two fields by country code. CA, IN and codes in
 * Country.UKCountries get an account-number label, and every other code gets an IBAN label. The
 * second field gets routing number for CA, IFSC for IN, sort code for the UK list and SWIFT
 * otherwise.
 */
package com.daltelor.muchbetter.util

import android.content.Context
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.model.Country

object BankAccountHelper {
    fun getAccountNumber(context: Context, countryCode: String) = when {
        countryCode.equals("CA", true) -> context.getString(R.string.add_bank_account_number)
        countryCode.equals("IN", true) -> context.getString(R.string.add_bank_account_number)
        // Unlike the CA and IN checks, this one is an exact, case-sensitive match. A lowercase
        // code passes the CA and IN checks but matches the UK list only if the list holds it in
        // that case.
        listOf(*Country.UKCountries).contains(countryCode) -> context.getString(R.string.add_bank_account_number)
        else -> context.getString(R.string.add_bank_account_iban)
    }

    fun getSortCode(context: Context, countryCode: String) = when {
        countryCode.equals("CA", true) -> context.getString(R.string.add_bank_account_routing_number)
        countryCode.equals("IN", true) -> context.getString(R.string.add_bank_account_ifsc)
        listOf(*Country.UKCountries).contains(countryCode) -> context.getString(R.string.add_bank_account_sort_code)
        else -> context.getString(R.string.add_bank_account_swift)
    }
}
