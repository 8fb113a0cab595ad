/*
 * Defines a message type with one string field, empty by default, and a bit field, plus one shared
 * default instance. The static initializer passes that instance with its class to j.
 */
package unnamed;

public final class ConfigMessage extends lu5 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String value_ = "";
    /**
     * Created lazily in d with double-checked locking; volatile makes the finished object visible
     * to other threads.
     */
    private static volatile jv5 PARSER;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        j(ConfigMessage.class, configMessage);
    }

    // Answers the message runtime's requests, selected by a one-based index
    @Override
    public final Object d(int i, lu5 message) {
        // Index 1 gives byte 1, 3 the nv5 built from the default instance, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser. Index 2 and any other value reach
        // throw null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new nv5(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                jv5 configMessage = PARSER;
                if (configMessage == null) {
                    synchronized (ConfigMessage.class) {
                        // The second read inside the lock makes concurrent callers share a single
                        // parser.
                        configMessage = PARSER;
                        if (configMessage == null) {
                            configMessage = new hu5(DEFAULT_INSTANCE);
                            PARSER = configMessage;
                        }
                    }
                }
                return configMessage;
            default:
                throw null;
        }
    }
}
