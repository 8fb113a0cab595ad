/*
 * A generated message type with integer and float fields for count, size, offsets, ratio and
 * scale, plus two bit fields. A single default instance is built and registered when the class
 * loads. The message runtime then queries the class through dynamicMethod for metadata, new
 * instances, builders and the parser.
 */
package unnamed;

public final class ProtoMessage13 extends GeneratedMessage {
    private static final ProtoMessage13 defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0_;
    private int bitField1_;
    private int count_;
    private int height_;
    private int offsetX_;
    private int offsetY_;
    private float ratio_;
    private float scale_;
    private int width_;

    static {
        // Created and registered once at class load, so every request for the default returns this
        // same object.
        ProtoMessage13 protoMessage13 = new ProtoMessage13();
        defaultInstance = protoMessage13;
        GeneratedMessage.registerDefaultInstance(ProtoMessage13.class, protoMessage13);
    }

    // Answers the message runtime's requests, selected by ordinal.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Ordinals 1 and 3 through 7 are answered. Ordinal 2 and any value outside that range
        // reach default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage13();
            case 4:
                return new ProtoMessage13Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser2 = parser;
                // Double-checked locking: the volatile field lets the first check skip the lock
                // once the parser exists. The second check inside the lock stops two threads from
                // each building one.
                if (parser2 == null) {
                    synchronized (ProtoMessage13.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }
}
