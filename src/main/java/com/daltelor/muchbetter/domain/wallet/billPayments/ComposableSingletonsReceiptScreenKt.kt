/*
 * Keeps one composable lambda that shows ReceiptScreenContent with a fixed sample receipt text and
 * an empty back action.
 */
@file:Suppress("NOTHING_TO_INLINE", "unused")

package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.runtime.Composable

internal val receiptScreenLambda: @Composable (() -> Unit) = { renderReceiptScreen() }

@Composable
private inline fun renderReceiptScreen() {
    // In the sample, Importo 12000 plus Commissione 150 gives the Totale 12150.
    ReceiptScreenContent(
        receipt = "Satispay PagoPA\n\nRicevuta di pagamento\nImporto: 12000\nCommissione: 150\nTotale: 12150\n\nDettagli\nEnte creditore: 77777777777\nBeneficiario: EC_TE\nIUV: 02000219297013140\nCausale: TARI/TEFA 2021\nCodice PSP: SATYLUL1\nData/ora pagamento (UTC): 2025-10-25 12:\nCodice operazione:\n581d9ed3-e368-4e79-acb4-c9eb19d936d4\n\n",
        onBack = {},

    )
}
