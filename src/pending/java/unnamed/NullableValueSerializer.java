/*
 * Wraps a kotlinx.serialization serializer so it also accepts null: serialize writes a not-null
 * mark before the value, and deserialize reads that mark first to choose between decoding the
 * value and decoding null. Both sides must keep this order, or what was written cannot be read
 * back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableValueSerializer implements KSerializer {
    public final NullableDescriptor descriptor;
    public final KSerializer valueSerializer;

    public NullableValueSerializer(KSerializer valueSerializer) {
        // getClass() acts as a null check, throwing NullPointerException for a null serializer
        // before the descriptor is built.
        valueSerializer.getClass();
        this.valueSerializer = valueSerializer;
        this.descriptor = new NullableDescriptor(valueSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.valueSerializer) : decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class and an equal inner serializer, which stays consistent with
        // hashCode, since that uses only the inner serializer's hash.
        return obj != null && NullableValueSerializer.class == obj.getClass() && ValueEquality.areEqual(this.valueSerializer, ((NullableValueSerializer) obj).valueSerializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.valueSerializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.valueSerializer, obj);
        }
    }
}
