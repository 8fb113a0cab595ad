/*
 * Generated-style message class holding one repeated field of EntryMessage entries. A single
 * default instance is created and registered with GeneratedMessage when the class loads. dispatch
 * answers the runtime's numbered requests from that shared instance: a constant byte, a
 * RawMessageInfo field description, a new instance, a builder, the default itself or the parser.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage {
    private static final ProtoMessage3 defaultInstance;
    private FieldList items;

    public ProtoMessage3() {
        // A new message starts with the shared empty list rather than allocating its own.
        this.items = EmptyFieldList.EMPTY;
    }

    static {
        ProtoMessage3 generatedMessage = new ProtoMessage3();
        defaultInstance = generatedMessage;
        GeneratedMessage.registerDefault(ProtoMessage3.class, generatedMessage);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage message) {
        // Request codes start at 1 and are shifted to start at 0. Code 2 and any code without a
        // case reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", EntryMessage.class};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parserInstance = parser;
                if (parserInstance != null) {
                    return parserInstance;
                }
                // Double-checked creation of the parser. The field is volatile, so a parser
                // published by one thread is fully visible to others. The second read under the
                // lock prevents two parsers from being created.
                synchronized (ProtoMessage3.class) {
                    parserInstance = parser;
                    if (parserInstance == null) {
                        parserInstance = new DefaultParser(defaultInstance);
                        parser = parserInstance;
                    }
                }
                return parserInstance;
            default:
                throw null;
        }
    }

    private static volatile MessageParser parser;
}
