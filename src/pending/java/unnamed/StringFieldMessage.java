/*
 * Holds four boolean flags, a nested message id and a string name, with bitField0 available for
 * presence bits. The static block creates and registers one default instance. dynamicMethod
 * returns it, a fresh instance, a builder seeded with it, schema info or a lazily built shared
 * parser, depending on the code passed in.
 */
package unnamed;

public final class StringFieldMessage extends GeneratedMessage {
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0;
    private boolean flagFour_;
    private boolean flagOne_;
    private boolean flagThree_;
    private boolean flagTwo_;
    private NestedMessage id_;
    private String name_ = "";

    static {
        StringFieldMessage stringFieldMessage = new StringFieldMessage();
        DEFAULT_INSTANCE = stringFieldMessage;
        GeneratedMessage.registerDefaultInstance(StringFieldMessage.class, stringFieldMessage);
    }

    // Dispatches on the method code: init flag, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Codes are shifted by one, so i = 6 returns the default instance and i = 7 the parser.
        switch (i - 1) {
            case 0:
                // Returns 1 for every instance without checking any field.
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new StringFieldMessage();
            case 4:
                return new FlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field avoids the lock after first use, and
                // the re-check inside keeps a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StringFieldMessage.class) {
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
