/*
 * Declares a message type carrying a flag, two long values, an int sequence and a nested payload.
 * Its dynamicMethod answers runtime requests by index. The default instance is created and
 * registered with GeneratedMessage as the class loads, and it seeds the builder and the lazily
 * made parser.
 */
package unnamed;

public final class LongValueMessage extends GeneratedMessage {
    private static final LongValueMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0;
    private boolean enabled;
    private long durationMicros;
    private PayloadMessage payload;
    private int sequence;
    private long timestampMicros;

    static {
        defaultInstance = new LongValueMessage();
        GeneratedMessage.registerDefaultInstance(LongValueMessage.class, defaultInstance);
    }

    // Dispatches the message runtime operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // One is subtracted first. So methodToInvoke 1 gives byte 1, 3 layout info, 4 a new
        // LongValueMessage, 5 a MessageBuilder, 6 the default instance and 7 the shared parser.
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
                            // Only a caller that sees null takes the lock. The second read of the
                            // volatile field inside the lock stops two threads from each creating
                            // a parser.
                            if (current == null) {
                                MessageParser created;
                                synchronized (LongValueMessage.class) {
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

                    return new MessageBuilder(defaultInstance);
                }

                return new LongValueMessage();
            }

            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
        }

        return (byte) 1;
    }
}
