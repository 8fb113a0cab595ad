/*
 * Plain request holding token, code and type strings, without serialization annotations.
 */
package com.daltelor.muchbetter.api.wallet.model

class VerifyCardReq(
        val token: String,
        val code: String,
        val type: String
)
