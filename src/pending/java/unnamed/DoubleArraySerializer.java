/*
 * Serializes double[] with kotlinx.serialization by reading elements into a growable
 * DoubleArrayList builder and writing them back one by one through the element encoder;
 * DoubleElementSerializer handles each single value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArrayCodec {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    public DoubleArraySerializer(KSerializer element) {
        super(element);
    }

    @Override
    public final Object builder(Object obj) {
        double[] dArr = (double[]) obj;
        DoubleArrayList doubleArrayList = new DoubleArrayList();
        // The builder takes the given array as its backing store and counts all its elements, so
        // decoded values append after any existing ones.
        doubleArrayList.values = dArr;
        doubleArrayList.size = dArr.length;
        doubleArrayList.ensureCapacity(10);
        return doubleArrayList;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        DoubleArrayList builder = (DoubleArrayList) obj;
        double decodeDoubleElement = decoder.decodeDoubleElement(this.descriptor, i);
        // Must run before the write below, which stores at index size and then bumps size by one.
        GrowableArray.ensureDefaultCapacity(builder);
        double[] dArr = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        dArr[i2] = decodeDoubleElement;
    }

    @Override
    public final int size(Object obj) {
        double[] dArr = (double[]) obj;
        return dArr.length;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        double[] content = (double[]) obj;
        // Encodes indices 0 to i-1, so i must not exceed content.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeDoubleElement(this.descriptor, i2, content[i2]);
        }
    }
}
