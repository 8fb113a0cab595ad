/*
 * Message whose dynamicMethod answers numbered requests with the memoized flag, message info, a
 * new instance, a builder, the default instance or a lazily created parser. The default instance
 * is registered with LiteMessageBase when the class loads.
 */
package unnamed;

public final class ProtoMessageLite2 extends LiteMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    private int bitField0;
    private ConfigMessage config;
    private byte memoizedIsInitialized = 2;
    private String platform = "";
    private String version = "";
    private FieldList tags = EmptyFieldList.EMPTY;
    private String language = "";
    private String region = "";

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessageBase arg) {
        // Subtracting one makes the request zero-based: request 1 reads the flag, 3 builds message
        // info, and 7 returns the parser. Request 2 and any unmatched number fall to default.
        switch(methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectInfoFields = new Object[]{"", "", "", "", "", "", ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 3: {
                return new ProtoMessageLite2();
            }
            case 4: {
                return new ProtoMessageLite2Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read skips the lock once the parser is set. The second read inside
                // the lock stops two threads from each creating a parser.
                MessageParser parser = ProtoMessageLite2.PARSER;
                if(parser == null) {
                    synchronized(ProtoMessageLite2.class) {
                        parser = ProtoMessageLite2.PARSER;
                        if(parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            ProtoMessageLite2.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                // Stores 1 for a non-null arg and 0 for null, replacing the initial 2.
                this.memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
