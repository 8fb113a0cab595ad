/*
 * Defines a message type whose single dynamicMethod serves runtime requests by index. Depending on
 * the index, it returns the constant byte 1, a field layout object, a new instance, a builder, the
 * shared default instance or a lazily created parser. The default instance is built and registered
 * with GeneratedMessage when the class loads, so every branch can rely on it.
 */
package unnamed;

public final class DynamicMessage extends GeneratedMessage {
    private static final DynamicMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0;
    private int flags;
    private NestedMessageA subMessage;

    static {
        defaultInstance = new DynamicMessage();
        GeneratedMessage.registerDefaultInstance(DynamicMessage.class, defaultInstance);
    }

    // Dispatches the message runtime operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // Indexes are shifted down by one. So methodToInvoke 1 yields byte 1, 3 the layout info, 4
        // a new message, 5 a builder, 6 the default instance and 7 the parser.
        int method = methodToInvoke - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                throw null;
                            }
                            MessageParser current = parser;
                            // A null read takes the class lock and rereads the volatile field, so
                            // concurrent callers end up sharing one parser.
                            if (current == null) {
                                MessageParser created;
                                synchronized (DynamicMessage.class) {
                                    created = parser;
                                    if (created == null) {
                                        created = new DefaultParser(defaultInstance);
                                        parser = created;
                                    }
                                }
                                return created;
                            }

                            return current;
                        }

                        return defaultInstance;
                    }

                    return new DynamicMessageBuilder(defaultInstance);
                }

                return new DynamicMessage();
            }

            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", EnumValueVerifier.INSTANCE});
        }

        return (byte) 1;
    }
}
