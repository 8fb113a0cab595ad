/*
 * Serializes unsigned byte arrays one element at a time, encoding and decoding each value as a
 * plain byte through an inline element encoder or decoder. Decoding appends to a
 * UByteArrayBuilder, whose buffer and position track the bytes written so far. toBuilder starts a
 * builder from an existing array, and empty yields a zero-length value.
 */
package unnamed;

import kotlin.UByte$Companion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class UByteArraySerializer extends ArrayValueSerializer {
    public static final UByteArraySerializer INSTANCE;

    static {
        UByteSupport.COMPANION.getClass();
        INSTANCE = new UByteArraySerializer(UByteElementSerializer.INSTANCE);
    }

    @Override
    public final int size(Object value) {
        return ((UByteArrayValue)value).storage.length;
    }

    @Override
    public final void decodeElement(CompositeInput decoder, int index, Object builder) {
        UByteArrayBuilder arrayBuilder = (UByteArrayBuilder)builder;
        // Each element is read as a signed byte and stored unchanged, so the bit pattern carries
        // the unsigned value; for example, 200 travels as -56.
        byte b = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        UByte$Companion companion = UByteSupport.COMPANION;
        // Room must be ensured before the write so that position stays inside the buffer.
        PrimitiveBuffer.ensureRoom(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position] = b;
        ++arrayBuilder.position;
    }

    @Override
    public final Object toBuilder(Object value) {
        byte[] storage = ((UByteArrayValue)value).storage;
        UByteArrayBuilder builder = new UByteArrayBuilder();
        // The builder starts on the existing array with position at its end, ready to append.
        // ensureCapacity(10) is then applied.
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] storage = new byte[0];
        return new UByteArrayValue(storage);
    }

    @Override
    public final void serializeElements(CompositeOutput output, Object value, int count) {
        byte[] storage = ((UByteArrayValue)value).storage;
        // Only the first count elements are written. A count larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < count; ++i) {
            Encoder encoder = output.encodeInlineElement(this.descriptor, i);
            byte b = storage[i];
            UByte$Companion companion = UByteSupport.COMPANION;
            encoder.encodeByte(b);
        }
    }

    public UByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
