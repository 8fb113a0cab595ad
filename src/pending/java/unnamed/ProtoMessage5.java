/*
 * Message type with three int fields and a presence bit field, whose default instance is
 * registered when the class loads. dynamicMethod dispatches on an operation code: 1 returns 1, 3
 * the field layout info, 4 a new instance, 5 a builder, 6 the default instance and 7 the shared
 * parser.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int firstValue_;
    private int secondValue_;
    private int thirdValue_;

    static {
        ProtoMessage5 BufferWithData = new ProtoMessage5();
        DEFAULT_INSTANCE = BufferWithData;
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, BufferWithData);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage m5) {
        // Code 2 and any code outside 1 to 7 throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.FIRST_VALUE_VERIFIER, "", EnumVerifiers.SECOND_VALUE_VERIFIER, "", EnumVerifiers.THIRD_VALUE_VERIFIER};
                ProtoMessage5 BufferWithData = DEFAULT_INSTANCE;
                return new RawMessageInfo(BufferWithData, "", objArr);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates a single parser even under
                // concurrent calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
