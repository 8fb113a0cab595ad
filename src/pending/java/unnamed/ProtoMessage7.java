/*
 * Defines a lite message type with a single default instance registered with LiteMessageBase when
 * the class loads. The message runtime drives it through dynamicMethod, which, by operation
 * number, returns the memoized initialization flag, the packed field description, a new empty
 * instance, a builder, the default instance or a lazily created shared parser, or records a new
 * initialization flag.
 */
package unnamed;

public final class ProtoMessage7 extends LiteMessageBase {
    private static volatile MessageParser parser;
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField0;
    private int bitField1;
    private ProtoValue extraField;
    private ProtoValue firstValue;
    private int count;
    private int depth;
    private int height;
    private int limit;
    private int size;
    private ProtoValue secondValue;
    private PayloadMessage payloadField;
    private ProtoState stateField;
    private int offset;
    private int width;
    private ProtoOptions options;
    /**
     * Starts at 2, a value the setter branch never writes; that branch stores 1 when given a
     * message and 0 when given null.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list, so a new message allocates no list of its own.
     */
    private FieldList entries = ImmutableFieldList.EMPTY;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    // dispatches the numbered operations requested by the message runtime
    @Override
    public final Object dynamicMethod(int method, LiteMessageBase message) {
        // Subtracting 1 maps method 1 to case 0; method 2 has no case of its own and lands in
        // default with every other unlisted number.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", ProtoEntry.class, "", "", "", "", "", "",
                        "", "", "", "", ""};
                // Describes the fields against DEFAULT_INSTANCE; ProtoEntry is the only message
                // class named in the object list.
                return new PackedMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new BuilderFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local and read
                // again under the class lock, so at most one DefaultParser is stored and every
                // caller afterwards gets that same instance.
                MessageParser mp = parser;
                if (mp == null) {
                    synchronized (ProtoMessage7.class) {
                        mp = parser;
                        if (mp == null) {
                            mp = new DefaultParser(DEFAULT_INSTANCE);
                            parser = mp;
                        }
                    }
                }
                return mp;
            default:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }
}
