/*
 * Message class built on LiteProtoMessage, with three fields whose presence is tracked in
 * bitField0_. A single default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's requests for that instance, fresh instances, builders,
 * message info and a shared parser.
 */
package unnamed;

public final class ProtoMessage8 extends LiteProtoMessage {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private int format_;
    private int subtype_;
    private boolean enabled_;

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        DEFAULT_INSTANCE = protoMessage8;
        LiteProtoMessage.registerDefaultInstance(ProtoMessage8.class, protoMessage8);
    }

    public final void setFormat(int i) {
        // Bit 0 of bitField0_ records that format_ has been set.
        this.bitField0_ |= 1;
        this.format_ = i;
    }

    public static ProtoMessage8Builder getDefaultInstance() {
        return (ProtoMessage8Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage obj) {
        // The incoming code is shifted down by one; ordinal 0 returns 1, while ordinal 1, negative
        // values and anything above 6 throw NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (!(ordinal == 2)) {
                if (ordinal == 3) {
                    return new ProtoMessage8();
                }
                if (ordinal == 4) {
                    return new ProtoMessage8Builder(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    // Double-checked locking on the volatile PARSER builds the parser at most
                    // once; the second read inside the lock stops two racing threads from each
                    // creating one.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ProtoMessage8.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                throw null;
            }
            ProtoMessage8 protoMessage8 = DEFAULT_INSTANCE;
            return new MessageInfoData(protoMessage8, "", new Object[]{"", "", FormatEnum.VERIFIER, "", ""});
        }
        return (byte) 1;
    }
}
