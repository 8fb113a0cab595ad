/*
 * Reads and writes BigDecimal amounts as decimal text, so no digits pass through binary floating
 * point.
 */
package com.daltelor.muchbetter.api.wallet.model.serialization

import java.math.BigDecimal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object StringToDecimalSerializer : KSerializer<BigDecimal> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("muchbetter.StringToDecimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as 1000.
        encoder.encodeString(value.toPlainString())
    }

    override fun deserialize(decoder: Decoder): BigDecimal {
        // The scale follows the text, so 10.50 keeps scale 2, and non-numeric text throws
        // NumberFormatException.
        return BigDecimal(decoder.decodeString())
    }
}
