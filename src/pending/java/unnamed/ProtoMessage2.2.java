package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private int bitField0;
    private boolean enabled;
    private static volatile MessageParser parser;
    private long timestamp;

    static {
        GeneratedMessageBase.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(int i, GeneratedMessageBase message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = ProtoMessage2.parser;
                if (messageParser == null) {
                    synchronized (ProtoMessage2.class) {
                        messageParser = ProtoMessage2.parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(defaultInstance);
                            ProtoMessage2.parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
