/*
 * Message type with six int fields and a bit field. A single default instance is registered in the
 * static initializer. dynamicMethod serves the base class's numbered requests for that instance,
 * new instances, a builder or a lazily created parser.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage {

    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private int bitField;
    private int valueOne;
    private int valueTwo;
    private int valueThree;
    private int valueFour;
    private int valueFive;
    private int valueSix;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Requests are 1-based: 1 gives byte 1, 3 message info, 4 a new empty record, 5 a
        // SwitchingBuilder with kind 12, 6 the default instance, and 7 the parser. Code 2 and all
        // others throw NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new SwitchingBuilder(12, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read under the lock keeps racing first calls
                // from building two parsers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoRecord.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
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
