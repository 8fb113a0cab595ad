/*
 * Message type with no fields that answers the LiteMessage runtime through one invokeMethod
 * dispatch. A single default instance is built and registered when the class loads, and the parser
 * is created lazily and shared.
 */
package unnamed;

public final class EmptyProtoMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final EmptyProtoMessage DEFAULT_INSTANCE;

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        LiteMessage.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
    }

    @Override
    public final Object invokeMethod(int method, LiteMessage message) {
        // Codes are shifted down by one. 1 returns 1, 3 the message info with no field objects, 4
        // a new instance, 5 a builder on the default, 6 the default itself and 7 the parser, while
        // 2 and any other code throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once the parser is set, and the second read
                // inside the lock stops two threads from each creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EmptyProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
