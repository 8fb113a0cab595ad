/*
 * Lite message type whose behaviour is reached through dynamicMethod. A single default instance is
 * built and registered when the class loads. The integer code passed in then selects the default
 * instance, a new instance, schema info, a MessageInfoInstance or the shared parser.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;

    private int bitField0_;
    private boolean enabled_;
    private String label_ = "";
    private int number_;
    private ProtoList items_ = ProtoArrayList.EMPTY;

    static {
        // Creating and registering the default instance in the static initializer means it exists
        // before dynamicMethod can first be called.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Codes are shifted down by one before the switch. Code 1 returns byte 1, 3 returns schema
        // info, 4 a fresh instance, 5 a MessageInfoInstance, 6 the default instance and 7 the
        // parser. Any other code, including 2, throws NullPointerException through throw null.
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ItemVerifier.INSTANCE, "", ""};
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance,
                    "",
                    objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageInfoInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that reads it non-null
                // sees a fully built parser, and only the first caller inside the class lock
                // creates one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser parser1;
                    synchronized (ConfigMessage2.class) {
                        parser1 = PARSER;
                        if (parser1 == null) {
                            parser1 = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }
                    return parser1;
                }

                return parser;
        }
    }
}
