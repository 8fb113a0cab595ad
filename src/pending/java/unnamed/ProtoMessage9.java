/*
 * A protobuf-lite style message whose dynamicMethod answers the runtime's requests by operation
 * code: it returns its memoized-initialization flag, schema info, new instances, builders, the
 * shared default instance or a lazily created parser. The static initializer creates and registers
 * the default instance before any of these calls.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessage {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private FieldMap entries;
    private int bitField;
    private FieldList values = EmptyFieldList.EMPTY;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessage9();
        GeneratedMessage.registerDefaultInstance(ProtoMessage9.class, ProtoMessage9.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessage arg) {
        // Operation 1 returns 1, 3 the raw message info, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and any other code reach throw null.
        int step = operation - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (step != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile PARSER makes concurrent first
                            // calls share one parser built from the default instance.
                            MessageParser parser = ProtoMessage9.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (ProtoMessage9.class) {
                                    created = ProtoMessage9.PARSER;
                                    if (created == null) {
                                        created = new DefaultParser(ProtoMessage9.DEFAULT_INSTANCE);
                                        ProtoMessage9.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return ProtoMessage9.DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage9Builder(ProtoMessage9.DEFAULT_INSTANCE);
                }
                return new ProtoMessage9();
            }
            Object[] fields = {"", "", "", ProtoEntry.class};
            ProtoMessage9 defaultInstance = ProtoMessage9.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fields);
        }
        return (byte) 1;
    }
}
