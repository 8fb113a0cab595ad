package unnamed;

/**
 * Message type with three ints worth of bit fields, a count, a flag, two long millisecond values,
 * a nested AppProto and a repeated entries list. Framework operations go through dynamicMethod,
 * which maps each selector to the initialized flag, the field schema, a fresh instance, a builder,
 * the default instance, or a parser built once.
 */
public final class TimedMessage extends GeneratedMessage {
    private static final TimedMessage DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int count;
    private boolean enabled;
    private long startMillis;
    private long durationMillis;
    private AppProto timeSpec;
    private FieldList entries;

    public TimedMessage() {
        // entries starts as the shared empty list, so the repeated field is never null on a new
        // instance.
        entries = EmptyFieldList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Selector 1 lands in case 0. Selector 2 and any selector without a case reach throw null,
        // which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // AppProto.class in the schema array is the class of the nested timeSpec field.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", AppProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimedMessage();
            case 4:
                return new TimedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets callers skip the lock once the parser exists. Reading
                // again inside the synchronized block means only the first thread to get the lock
                // builds it.
                MessageParser messageParser = defaultParser;
                if (messageParser == null) {
                    synchronized (TimedMessage.class) {
                        messageParser = defaultParser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            defaultParser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    static {
        // The instance is assigned before registration, so the registered object and
        // DEFAULT_INSTANCE are the same.
        TimedMessage defaultInstance = new TimedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TimedMessage.class, defaultInstance);
    }
}
