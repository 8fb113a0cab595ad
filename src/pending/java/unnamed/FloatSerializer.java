/*
 * Serializes float values as a primitive kind named kotlin.Float, reading and writing them through
 * the Decoder and Encoder float calls. One shared INSTANCE and DESCRIPTOR serve all uses.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded primitive is boxed to fit the Object return type.
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed, so the Double 2.5 is written as 2.5f, and a value
        // that is not a Number fails the cast.
        float floatValue = ((Number) value).floatValue();
        encoder.encodeFloat(floatValue);
    }
}
