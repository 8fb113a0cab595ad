/*
 * Holds an int count alongside a raw int bit field, both exposed through plain getters. The static
 * block creates and registers one default instance. dynamicMethod returns that instance, a fresh
 * instance, a builder seeded with it, schema info or a lazily built shared parser, according to
 * the code it receives.
 */
package unnamed;

public final class IntPairMessage extends GeneratedMessage {
    private static final IntPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0;
    private int count_;

    static {
        IntPairMessage intPairMessage = new IntPairMessage();
        DEFAULT_INSTANCE = intPairMessage;
        GeneratedMessage.registerDefaultInstance(IntPairMessage.class, intPairMessage);
    }

    public final int getBitField() {
        return this.bitField0;
    }

    public final int getCount() {
        return this.count_;
    }

    // Dispatches on the method code: init flag, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The code is shifted down by one: i = 5 reaches case 4 and returns a builder, and i = 7
        // returns the parser.
        switch (i - 1) {
            case 0:
                // Reports 1 for every instance without checking any field.
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new IntPairMessage();
            case 4:
                return new IntPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once PARSER exists,
                // and the re-read under the lock ensures only one parser is stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (IntPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
