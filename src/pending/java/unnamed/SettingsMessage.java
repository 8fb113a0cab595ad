/*
 * Message type with an int field, a count and a list of items that answers the LiteMessage runtime
 * through one invokeMethod dispatch. The default instance is built and registered when the class
 * loads, and the parser is created lazily and shared.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    /**
     * Every new instance starts from the shared ProtoArrayList.EMPTY list rather than from its
     * own.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object invokeMethod(int method, LiteMessage message) {
        // Codes are shifted down by one. 1 returns 1, 3 builds the message info, 4 a new instance,
        // 5 a builder, 6 the default and 7 the parser, while 2 and unknown codes throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // This object list, which includes the enum value verifier, goes with the default
                // instance to RawMessageInfo, and its order must match what RawMessageInfo reads.
                Object[] objects = {"", "", EnumVerifiers.VALUE_VERIFIER, ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(settingsMessage, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means only one parser is ever
                // published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
