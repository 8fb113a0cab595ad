/*
 * kotlinx.serialization serializer for Long, with one shared INSTANCE and a primitive descriptor
 * named kotlin.Long of kind LONG. Values pass straight to the decoder's and encoder's long
 * methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor descriptor;

    static {
        INSTANCE = new LongSerializer();
        descriptor = new PrimitiveTypeDescriptor("kotlin.Long", PrimitiveTypeKind.LONG);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LongSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number, so an Integer 5 is written as 5L; null or a non-Number fails here.
        long v = ((Number) value).longValue();
        encoder.encodeLong(v);
    }
}
