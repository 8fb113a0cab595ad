/*
 * Declares a message type holding five boolean flags plus an int bit field. Its dynamicMethod
 * serves every runtime request by index. The default instance is created and registered with
 * GeneratedMessage during class loading, and it seeds both the MessageBuilder and the lazily made
 * parser.
 */
package unnamed;

public final class FlagMessage extends GeneratedMessage {
    private static final FlagMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0;
    private boolean flagOne;
    private boolean flagThree;
    private boolean flagTwo;
    private boolean flagFour;
    private boolean flagFive;

    static {
        defaultInstance = new FlagMessage();
        GeneratedMessage.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    // Dispatches the message runtime operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // One is subtracted first. So methodToInvoke 1 returns byte 1, 3 layout info, 4 a fresh
        // FlagMessage, 5 a MessageBuilder, 6 the default instance and 7 the parser.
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
                            // The parser is built once. A null read takes the class lock and
                            // rechecks the volatile field before creating it, so two racing
                            // callers still share one instance.
                            if (current == null) {
                                MessageParser created;
                                synchronized (FlagMessage.class) {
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

                return new FlagMessage();
            }

            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
        }

        return (byte) 1;
    }
}
