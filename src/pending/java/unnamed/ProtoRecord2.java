/*
 * Defines a generated message type with a nested record, a double value and a details record. Its
 * dynamicMethod answers framework requests chosen by an integer selector, and class loading
 * registers the shared default instance.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessage {
    private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private NestedRecord nested;
    private double doubleValue;
    private DetailsRecord details;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // Selectors are shifted down by one. Selector 1 returns byte 1, 3 the message info, 4 a
        // new instance, 5 a builder factory, 6 the default instance and 7 the parser. Any other
        // selector, including 2, reaches throw null and raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 3:
                return new ProtoRecord2();
            case 4:
                return new BuilderFactory(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = new Object[] {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so concurrent first calls create at most one DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        // Registers DEFAULT_INSTANCE against this class once, when the class is loaded.
        GeneratedMessage.registerDefaultInstance(ProtoRecord2.class,
                DEFAULT_INSTANCE);
    }
}
