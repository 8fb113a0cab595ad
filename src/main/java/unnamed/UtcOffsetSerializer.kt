/*
 * Converts kotlinx.datetime UtcOffset values to and from one string. serialize writes the offset's
 * toString form and deserialize reads it back with UtcOffset.parse, so both sides use the same
 * text.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UtcOffsetSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        encoder.encodeString(value = value.toString())
    }

    override fun deserialize(decoder: Decoder): UtcOffset {
        // UtcOffset.parse throws on text it cannot read, so malformed input fails the decode.
        return UtcOffset.parse(decoder.decodeString())
    }
}
