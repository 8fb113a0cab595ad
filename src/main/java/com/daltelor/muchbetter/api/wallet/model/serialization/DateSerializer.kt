/*
 * Turns a Date into the text of its java.time Instant and back, keeping millisecond precision.
 */
package com.daltelor.muchbetter.api.wallet.model.serialization

import java.time.Instant
import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/** A Date written as an ISO-8601 instant, e.g. "2030-01-31T23:59:59Z" (the points countdown deadlines). */
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("muchbetter.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        // Instant.toString omits a zero fraction, so a date 500 ms past a second ends in ".500Z"
        // and one exactly on the second ends in "Z".
        encoder.encodeString(value.toInstant().toString())
    }

    override fun deserialize(decoder: Decoder): Date {
        // Text that Instant.parse rejects throws DateTimeParseException.
        return Date.from(Instant.parse(decoder.decodeString()))
    }
}
