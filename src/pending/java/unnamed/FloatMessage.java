/*
 * Message type holding a long, three floats, a string and a boolean. Framework operations reach it
 * only through dynamicMethod, which returns, by selector, the initialized flag, the field schema,
 * a new instance, a builder, the shared default instance, or a lazily built parser.
 */
package unnamed;

public final class FloatMessage extends GeneratedMessage {
    private static final FloatMessage DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private long timestamp;
    private float x;
    private float y;
    private float z;
    private String label = "";
    private boolean active;

    public FloatMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Cases are keyed on i - 1, so selector 1 maps to case 0. Any selector without a case,
        // selector 2 included, reaches throw null and fails with NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", EnumVerifiers.TYPE_VERIFIER, "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FloatMessage();
            case 4:
                return new FloatMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: because the field is volatile, the unlocked first read
                // sees a fully built parser. The second read under the class lock stops two
                // threads from each creating one.
                MessageParser messageParser = defaultParser;
                if (messageParser == null) {
                    synchronized (FloatMessage.class) {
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
        // The default instance is stored before it is registered, so the registry and case 5 hand
        // out the same object.
        FloatMessage defaultInstance = new FloatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(FloatMessage.class, defaultInstance);
    }
}
