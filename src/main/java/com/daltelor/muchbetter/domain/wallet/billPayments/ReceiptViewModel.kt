/*
 * Holds a transaction's receipt text as Compose state for the screen, filled by loadReceipt from
 * the bill payments service.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.api.wallet.BillPaymentsService

class ReceiptViewModel(
    val billPaymentsService: BillPaymentsService,
): ViewModel(){

    var receipt by mutableStateOf("")
        private set

    suspend fun loadReceipt(transactionId: String) {
        val res = billPaymentsService.getReceipt(transactionId).body()
        // A null body or receipt leaves the text empty.
        receipt = res?.receipt ?: ""
    }
}
