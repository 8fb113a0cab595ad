/*
 * Supplies the per-type hooks of a generated message through one dispatch method keyed by a small
 * integer. A single default instance is created and registered when the class loads, and the
 * parser is built lazily from it on first request.
 */
package unnamed;

public final class GeneratedMessageInfo extends GeneratedMessage {
    private static final GeneratedMessageInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int primaryValue;
    private int secondaryValue;

    static {
        GeneratedMessageInfo generatedMessageInfo = new GeneratedMessageInfo();
        DEFAULT_INSTANCE = generatedMessageInfo;
        GeneratedMessage.registerDefaultInstance(GeneratedMessageInfo.class, generatedMessageInfo);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        MessageParser messageParser;
        // Subtracting one maps i=1 to the byte 1, i=3 to the message-info object, i=4 to a fresh
        // instance, i=5 to a factory, i=6 to the default instance and i=7 to the parser; i=2 and
        // any other value reach throw null.
        int method = i - 1;
        if (method != 0) {
            if (method != 6) {
                if (method != 2) {
                    if (method != 3) {
                        if (method != 4) {
                            if (method != 5) {
                                throw null;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new ReflectiveFactory(DEFAULT_INSTANCE);
                    }
                    return new GeneratedMessageInfo();
                }
                Object[] objArr = {"", "", ""};
                GeneratedMessageInfo generatedMessageInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(generatedMessageInfo, "", objArr);
            }
            // Double-checked locking on the volatile PARSER means at most one DefaultParser is
            // ever stored, and later calls skip the lock.
            MessageParser currentParser = PARSER;
            if (currentParser == null) {
                synchronized (GeneratedMessageInfo.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            }
            return currentParser;
        }
        return (byte) 1;
    }
}
