package unnamed;

public final class ProtoMessage extends GeneratedMessage {

    private static final ProtoMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;
    private int bitField;
    private PayloadMessage payload_;
    private int id_;
    private int flags_;
    private int status_;
    private byte memoizedIsInitialized = 2;
    private String domain_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", SchemaEntries.VERIFIER});
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 == 4) {
            return new MessageInfoInstance(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
            return null;
        }
        MessageParser messageParser = PARSER;
        if (messageParser != null) {
            return messageParser;
        }
        MessageParser messageParser2;
        synchronized (ProtoMessage.class) {
            messageParser2 = PARSER;
            if (messageParser2 == null) {
                messageParser2 = new DefaultParser(DEFAULT_INSTANCE);
                PARSER = messageParser2;
            }
        }
        return messageParser2;
    }
}
