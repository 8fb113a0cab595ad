package unnamed;

public final class ProtoMessage12 extends GeneratedMessageLite {
    private static final ProtoMessage12 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized;

    public static ProtoMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                ProtoMessage12 protoMessage12 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage12, "\u0003\u0000", null);
            case 3:
                return new ProtoMessage12();
            case 4:
                return new MessageFactory(0, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage12.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = generatedMessage != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        ProtoMessage12 protoMessage12 = new ProtoMessage12();
        DEFAULT_INSTANCE = protoMessage12;
        GeneratedMessage.registerDefaultInstance(ProtoMessage12.class, protoMessage12);
    }

    public ProtoMessage12() {
        this.unknownFields = UnknownFieldDefaults.DEFAULT;
        this.memoizedIsInitialized = (byte) 2;
    }
}
