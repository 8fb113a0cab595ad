/*
 * Message type with a private bit field, boolean and int, whose default instance is created and
 * registered with GeneratedMessage when the class loads. dynamicMethod is the single entry point
 * through which that instance, new instances, builders and a shared parser are handed out,
 * selected by an operation index.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessage {
    /**
     * Created lazily with double-checked locking; being volatile, a parser assigned by one thread
     * is seen fully built by the others.
     */
    private static volatile MessageParser parser;
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField;
    private boolean boolValue;
    private int intValue;

    // Dispatches the message runtime's operations by their index.
    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // The index is shifted down by one: i of 1 reaches case 0 and returns byte 1, i of 7
        // reaches the parser case, and i of 2 or any other unmatched value hits throw null, which
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                // The second read inside the lock stops two threads that both saw null from each
                // building their own parser.
                if (messageParser == null) {
                    synchronized (ProtoMessage6.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        // DEFAULT_INSTANCE is assigned before registration, so any code the registration runs that
        // asks dynamicMethod for the default instance gets this object rather than null.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }
}
