/*
 * Ticket seat location and reference, each field defaulting to an empty string.
 */
package com.daltelor.muchbetter.api.wallet.model

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Alias keeps this annotation apart from java.io.Serializable, implemented below.
 */
@KSerializable
class Ticket(
    val zoneId: String = "",
    val zoneDescription: String = "",
    val row: String = "",
    val seat: String = "",
    val door: String = "",
    val reference: String = ""
) : Serializable
