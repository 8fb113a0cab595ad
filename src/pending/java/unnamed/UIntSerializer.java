/*
 * kotlinx.serialization serializer that stores an UnsignedInt as an inline int holding its raw
 * bits and reads it back the same way, under the descriptor named kotlin.UInt. The single INSTANCE
 * and the static descriptor are shared by every use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptorHolder descriptor;

    static {
        descriptor = PrimitiveSerialDescriptors.create("kotlin.UInt", UIntSerialization.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded int is wrapped without any range check, so a stored -1 comes back as an
        // UnsignedInt holding -1.
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UnsignedInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int raw = ((UnsignedInt) value).value;
        encoder.encodeInline(descriptor).encodeInt(raw);
    }
}
