/*
 * Defines a message type whose one shared default instance is created and registered when the
 * class loads. dynamicMethod answers numbered requests from the GeneratedMessage base: the
 * initialization byte, its update, layout data, a new instance, a builder, the default instance,
 * and a parser built once on first request.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * volatile, so a thread that reads a non-null parser without the lock also sees it fully
     * built.
     */
    private static volatile MessageParser PARSER;
    private int bitField;
    private int mode = 0;
    private Object value;
    private SettingsMessage settings;
    private PayloadMessage payload_;
    private int id_;
    private int flags_;
    private int status_;
    /**
     * Starts at 2. Request 1 returns it and request 2 overwrites it.
     */
    private byte memoizedIsInitialized = 2;
    private String domain_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Requests start at 1, so 1 maps to case 0. Example: 7 maps to case 6 and returns the
        // parser. Any other number throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 0 when the argument is null and 1 otherwise, then returns null.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PrimaryValue.class, SecondaryValue.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new BaseWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Checked again under the class lock, so two racing threads build only one
                    // parser.
                    synchronized (ProtoMessage.class) {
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
