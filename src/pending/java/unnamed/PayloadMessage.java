/*
 * A lite message with header, body and footer parts. Its dispatch maps operation numbers to its
 * schema, new instances, a builder, the default instance and a lazily created parser.
 */
package unnamed;

public final class PayloadMessage extends LiteMessageBase {

    private static volatile MessageParser PARSER;

    // Returns the message's generated parts by operation index.
    @Override
    public final Object dispatch(
            int number,
            LiteMessageBase message) {
        // Subtracting one leaves only 1 and 3 through 7 handled; any other number throws
        // NullPointerException.
        switch (number - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {

                Object[] objects = new Object[]{"", "", "", ""};
                String info =
                        "";
                // Schema info is built around the shared default instance and a four-entry object
                // array.
                return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new PayloadMessage();
            }
            case 4: {
                return new PayloadMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once and then checked again under the class lock, so
                // concurrent first calls create only one DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The field is declared after dispatch but assigned in the static block below, which runs at
     * class load before any dispatch call can reach it.
     */
    private static final PayloadMessage DEFAULT_INSTANCE;

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with LiteMessageBase under this class.
        LiteMessageBase.registerDefault(
                PayloadMessage.class, defaultInstance);
    }

    private int bitField0_;
    private PayloadPart header_;
    private PayloadPart body_;
    private PayloadPart footer_;

}
