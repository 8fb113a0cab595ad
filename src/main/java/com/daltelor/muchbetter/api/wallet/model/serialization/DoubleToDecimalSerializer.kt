/*
 * Reads and writes BigDecimal amounts as serialized doubles, and rounds every decoded value to two
 * decimal places.
 */
package com.daltelor.muchbetter.api.wallet.model.serialization

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object DoubleToDecimalSerializer : KSerializer<BigDecimal> {

    /**
     * PrimitiveKind.DOUBLE makes formats such as JSON write a bare number rather than a quoted
     * string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("muchbetter.DoubleToDecimal", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        val doubleValue = value.toDouble()
        encoder.encodeDouble(doubleValue)
    }

    override fun deserialize(decoder: Decoder): BigDecimal {
        // The exact binary double is rounded HALF_UP to scale 2, so 2.675, which is stored as
        // 2.67499999…, decodes as 2.67.
        return decoder
            .decodeDouble()
            .let { BigDecimal(it) }
            .setScale(2, RoundingMode.HALF_UP)
    }
}
