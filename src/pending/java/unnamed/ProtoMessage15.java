/*
 * Message type holding a bit field and two boolean flags. Its dynamicMethod selects by a numeric
 * code what to return: an initialized marker, schema info, a new instance, a builder, the shared
 * default instance, or a lazily built parser.
 */
package unnamed;

/**
 * Generated message with two boolean flags.
 */
public final class ProtoMessage15
        extends GeneratedMessage {
    private int bitField0;
    private boolean flagE;
    private boolean flagF;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // The code is shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoMessage15 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage15();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock and checked again inside it, so
                // concurrent first calls publish only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage15.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static final ProtoMessage15 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance is created and registered once, at class load, before dynamicMethod
        // can return it.
        ProtoMessage15 m = new ProtoMessage15();
        DEFAULT_INSTANCE = m;
        GeneratedMessage.registerDefaultInstance(
                ProtoMessage15.class,
                m
        );
    }
}
