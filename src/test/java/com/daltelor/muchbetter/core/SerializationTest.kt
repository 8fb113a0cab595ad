/*
 * Decodes and encodes API models with the Json instance that ApiModule provides, so the tests
 * check that shared configuration as well as each model. They cover ISO instants and error-code
 * enums in token data, decimal amounts keeping their scale, and a renamed key. On the encoding
 * side they cover decimals written as plain quoted strings, a default field written as null, and
 * an error code held as a string. This is a plain JVM test with no Android runner.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.api.ApiModule
import com.daltelor.muchbetter.api.BasicResponseWithError
import com.daltelor.muchbetter.api.auth.TokenData
import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.api.wallet.model.WithdrawReq
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializationTest {
    private val json = ApiModule.provideJson()

    @Test
    fun tokenDataReadsTheIsoExpiryAndErrorCode() {
        val token = json.decodeFromString<TokenData>("""{"sessionToken":"t","sessionTokenExpiry":"2030-01-02T03:04:05Z","errorCode":"UPDATE_REQUIRED"}""")
        assertEquals(Instant.parse("2030-01-02T03:04:05Z"), token.sessionTokenExpiry)
        assertEquals(ApiError.UPDATE_REQUIRED, token.errorCode)
    }

    @Test
    fun transactionAmountsKeepTheirScaleAndRenamedKeysMap() {
        val t = json.decodeFromString<Transaction>(
            """{"id":"1","currency":"GBP","amount":"12.50","createdDate":"2025-05-01T10:00:00Z","optionalParams":"London"}""")
        // BigDecimal equals compares scale too, so this passes only if 12.50 keeps scale 2; 12.5
        // would fail.
        assertEquals(BigDecimal("12.50"), t.amount)
        // The JSON key optionalParams lands in the location property.
        assertEquals("London", t.location)
    }

    @Test
    fun requestsWriteDecimalsAsPlainStringsAndKeepDefaults() {
        // 1E+3 is written as the quoted plain string 1000, not in scientific form, and reference
        // is left at its default yet still appears as null.
        val body = json.encodeToString(WithdrawReq.serializer(), WithdrawReq(1, BigDecimal("1E+3"), Currency.EUR, paymentMethod = "BANK", integrationType = "API"))
        assertTrue(body, body.contains("\"amount\":\"1000\"") && body.contains("\"reference\":null"))
        val reply = json.decodeFromString<BasicResponseWithError>("""{"success":false,"errorCode":"INSUFFICIENT_BALANCE"}""")
        // Here errorCode is a plain string field, so it is compared with the enum's toString.
        assertEquals(ApiError.INSUFFICIENT_BALANCE.toString(), reply.errorCode)
    }
}
