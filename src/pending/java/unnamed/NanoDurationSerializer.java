/*
 * Serializes a NanoDuration as a structure with a single long element at index 0, through the
 * kotlinx.serialization encoder and decoder. The descriptor is built lazily on first use and read
 * through the static instance, so both directions use the same descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NanoDurationSerializer implements KSerializer {
    public static final NanoDurationSerializer instance;
    public static final LazyValue descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean seen;
        long nanoseconds;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        StructureDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the element is read directly without index lookups; otherwise indices
        // are pulled one by one until -1 ends the structure.
        if (compositeDecoder.decodeSequentially()) {
            seen = true;
            nanoseconds = compositeDecoder.decodeLongElement(instance.getDescriptor(), 0);
        } else {
            seen = false;
            nanoseconds = 0L;
            while (true) {
                int index = compositeDecoder.decodeElementIndex(instance.getDescriptor());
                if (index == -1) {
                    break;
                }
                // Any index but 0 goes to SessionTimer.unknownElement and then throw null, so
                // decoding stops here.
                if (index != 0) {
                    SessionTimer.unknownElement(index);
                    throw null;
                }
                // A repeated element 0 overwrites the earlier value, so the last one wins.
                nanoseconds = compositeDecoder.decodeLongElement(instance.getDescriptor(), 0);
                seen = true;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // endStructure runs before this check; input with no element 0 leaves seen false and
        // throws MissingFieldError naming nanoseconds, while element 0 set to 1500 returns
        // NanoDuration(1500).
        if (seen) {
            return new NanoDuration(nanoseconds);
        }
        throw new MissingFieldError("nanoseconds", this.getDescriptor().getSerialName());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long nanoseconds = ((NanoDuration)value).nanoseconds;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        StructureEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(instance.getDescriptor(), 0, nanoseconds);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        NanoDurationSerializer durationSerializer;
        instance = durationSerializer = new NanoDurationSerializer();
        descriptor = LazyFactory.lazy(LazySafetyMode.PUBLICATION, new SwitchedSupplier(6));
    }
}
