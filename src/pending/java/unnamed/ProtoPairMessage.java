/*
 * Message type holding two ProtoFloatPairMessage fields. Its single default instance is built and
 * registered once in the static initializer. dynamicMethod answers numbered requests from the
 * GeneratedMessage base with that instance, fresh instances, a builder or a shared parser.
 */
package unnamed;

public final class ProtoPairMessage extends GeneratedMessage {
    private static final ProtoPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ProtoFloatPairMessage first;
    private ProtoFloatPairMessage second;

    static {
        ProtoPairMessage pairMessage = new ProtoPairMessage();
        DEFAULT_INSTANCE = pairMessage;
        registerDefaultInstance(ProtoPairMessage.class, pairMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage generatedMessage) {
        // Codes are 1-based: 1 yields byte 1, 3 message info over DEFAULT_INSTANCE, 4 a new empty
        // message, 5 a builder, 6 the default instance, and 7 the parser. Code 2 and all others
        // reach throw null, which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoPairMessage();
            case 4:
                return new PairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is re-read inside the class lock, so concurrent first
                // callers create only one DefaultParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
