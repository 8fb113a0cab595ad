/*
 * Message type whose dynamicMethod answers requests by number with a byte 1, a message-info
 * object, a new instance, a builder-style wrapper, the shared default instance or a lazily created
 * parser. The default instance is built and registered once, when the class loads.
 */
package unnamed;

public final class ProtoData extends GeneratedMessage {
    private static final ProtoData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private FieldList items = EmptyFieldList.EMPTY;

    private NestedMessageA nestedA;
    private NestedMessageB nestedB;
    private int bitField;

    static {
        ProtoData defaultInstance = new ProtoData();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessage.registerDefaultInstance(ProtoData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage argument) {
        // Any number not handled below, including 2, reaches throw null and raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RepeatedItem.class});
            case 3:
                return new ProtoData();
            case 4:
                return new BaseWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                // PARSER is volatile and is checked again under the class lock, so callers that
                // race still store and return a single DefaultParser.
                if (parser == null) {
                    synchronized (ProtoData.class) {
                        parser = PARSER;

                        if (parser == null) {
                            Parser createdParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = createdParser;

                            PARSER = createdParser;
                        }
                    }
                }

                return parser;
        }

        throw null;
    }
}
