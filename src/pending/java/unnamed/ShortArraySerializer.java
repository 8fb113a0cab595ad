/*
 * Serializes a UShortArrayValue, whose short array is its content, as a list of short elements.
 * Decoding appends each short to a growable UShortArrayBuffer. Encoding writes the first i shorts
 * through inline element encoders in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class ShortArraySerializer extends ArraySerializerBase {
    public static final ShortArraySerializer INSTANCE;

    static {
        INSTANCE = new ShortArraySerializer(UShortElementSerializer.INSTANCE);
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        // The backing array's length is the element count.
        return ((UShortArrayValue) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        // Appends at position and advances it: with position 3 the short goes to index 3 and
        // position becomes 4. ensureRoomForOne runs first so that the index fits the buffer.
        UShortArrayBuffer checkBuilderCapacity = (UShortArrayBuffer) obj;
        short decodeShort = decoder.decodeInlineElement(this.descriptor, i).decodeShort();
        ArrayBufferSupport.ensureRoomForOne(checkBuilderCapacity);
        short[] sArr = checkBuilderCapacity.buffer;
        int i2 = checkBuilderCapacity.position;
        checkBuilderCapacity.position = i2 + 1;
        sArr[i2] = decodeShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((UShortArrayValue) obj).storage;
        UShortArrayBuffer builder = new UShortArrayBuffer();
        // The buffer takes the value's own array and marks it full, so decoding continues after
        // the existing elements.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] sArr = new short[0];
        return new UShortArrayValue(sArr);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        short[] sArr = ((UShortArrayValue) obj).storage;
        int i2 = 0;
        // Writes indices 0 to i minus 1, where i comes from the caller.
        while (i2 < i) {
            int i3 = i2 + 1;
            Encoder encodeInlineElement = encoder.encodeInlineElement(this.descriptor, i2);
            short s = sArr[i2];
            encodeInlineElement.encodeShort(s);
            i2 = i3;
        }
    }
}
