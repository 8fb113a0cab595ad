/*
 * Message type with two optional LocationMessage fields whose presence is tracked in a bit field:
 * bit 1 for the first and bit 2 for the second. The getters never return null and fall back to
 * LocationMessage's default instance. d is a dispatch over operation codes that returns the
 * initialization flag, schema, new instance, builder, default instance or lazily built parser.
 */
package unnamed;

public final class SettingsMessage3 extends lu5 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private LocationMessage first;
    private LocationMessage second;

    static {
        // Runs at class load, so the default instance is registered with lu5 before any other
        // member is used.
        lu5.j(SettingsMessage3.class, DEFAULT_INSTANCE = new SettingsMessage3());
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFirst() {
        return (bitField & 1) != 0;
    }

    public final LocationMessage getFirst() {
        LocationMessage locationMessage = this.first;
        return locationMessage == null ? LocationMessage.getDefaultInstance() : locationMessage;
    }

    public final boolean hasSecond() {
        return (bitField & 2) != 0;
    }

    public final LocationMessage getSecond() {
        LocationMessage locationMessage = this.second;
        return locationMessage == null ? LocationMessage.getDefaultInstance() : locationMessage;
    }

    @Override
    public final Object d(int method, lu5 arg0) {
        // The code is shifted down by one, so code 7 reaches case 6 and returns the parser. Code 2
        // and any unlisted code reach throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new nv5(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                // Double-checked locking on the volatile field ensures that only one DefaultParser
                // is created and published across threads.
                if (messageParser == null) {
                    synchronized (SettingsMessage3.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
        }
        throw null;
    }
}
