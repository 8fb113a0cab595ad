/*
 * Lite protocol message whose single dynamicMethod answers requests by numeric code, returning
 * objects built around one default instance that is registered when the class loads.
 */
package unnamed;

public final class GenerativeSummaryProto extends LiteMessage {
    private static final GenerativeSummaryProto DEFAULT_INSTANCE = new GenerativeSummaryProto();
    private int bitField0;
    private int intValue1;
    private int intValue2;
    private int intValue3;
    private int intValue4;
    private NestedMessage nested;
    private static volatile MessageParser PARSER;

    static {
        LiteMessage.registerDefaultInstance(GenerativeSummaryProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
        Object result;
        // Codes are shifted down by one before the switch. Code 1 returns the byte 1, 3 builds the
        // message info, 4 a fresh instance, 5 a MethodResult, 6 the default instance and 7 the
        // parser. Code 2 and any other code reach throw null and fail with NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", "", "", "", "", EnumValueVerifier.INSTANCE, ""
                        };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new GenerativeSummaryProto();
                break;
            case 4:
                result = new MethodResult(13, DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a thread that reads it as non-null sees a fully built
                // parser; the second check inside the class lock stops two racing threads from
                // each creating one.
                MessageParser currentValue = PARSER;
                if (currentValue == null) {
                    synchronized (GenerativeSummaryProto.class) {
                        currentValue = PARSER;
                        if (currentValue == null) {
                            DefaultParser defaultParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            currentValue = defaultParser;
                        }
                    }
                }
                result = currentValue;
                break;
            default:
                throw null;
        }
        return result;
    }
}
