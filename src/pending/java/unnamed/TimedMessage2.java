/*
 * Message type with a long time field and an int count field. Its default instance is created and
 * registered when the class loads. dynamicMethod hands out new instances, builders, the default
 * instance or the parser, chosen by an integer code.
 */
package unnamed;

public final class TimedMessage2 extends GeneratedMessage {

    private static volatile MessageParser PARSER;
    private static final TimedMessage2 DEFAULT_INSTANCE = new TimedMessage2();
    private long timeMillis_;
    private int count_;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        GeneratedMessage.registerDefaultInstance(TimedMessage2.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimedMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        switch(method) {
            case 1:
                return (byte)1;
            case 3:
                Object[] fieldInfo = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return new TimedMessage2();
            case 5:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The volatile field is read once into a local. It is checked again under the
                // class lock, so at most one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(TimedMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }

        // Codes not handled above, such as 2, end in a NullPointerException from throwing null.
        throw null;
    }

    public final long getTimeMillis(){
        return this.timeMillis_;
    }

    public final int getCount(){
        return this.count_;
    }
    
    public final void setTimeMillis(long value){
        this.timeMillis_ = value;
    }
    
    public final void setCount(int value){
        this.count_ = value;
    }
}
