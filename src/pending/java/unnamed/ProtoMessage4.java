/*
 * Message type with a single shared default instance, registered with GeneratedMessageBase when
 * the class loads. dynamicMethod answers the base class's numbered requests for the initialization
 * flag, schema info, new instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int depth;
    private int height;
    private int length;
    private int offset;
    private int width;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    /**
     * Dispatches on i: 1 returns byte 1, 3 returns schema info, 4 a new instance, 5 a builder, 6
     * the default instance and 7 the parser. 2 or any other value reaches throw null, which throws
     * NullPointerException.
     */
    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            MessageParser parser = PARSER;
                            // Double-checked locking on the volatile PARSER makes sure the parser
                            // is created at most once.
                            if (parser == null) {
                                synchronized (ProtoMessage4.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser((GeneratedMessageBase) DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage4();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", MessageEnum.VERIFIER});
    }
}
