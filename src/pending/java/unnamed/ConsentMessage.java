/*
 * A lite message whose dispatch hands out its schema, fresh instances, a builder, the shared
 * default instance and a lazily built parser. The default instance is created and registered with
 * LiteMessageBase at class load, before any dispatch can use it.
 */
package unnamed;

public final class ConsentMessage extends LiteMessageBase {
    /**
     * The field is volatile so that the double-checked creation in dispatch publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ConsentMessage DEFAULT_INSTANCE = new ConsentMessage();

    static {
        LiteMessageBase.registerDefault(ConsentMessage.class, DEFAULT_INSTANCE);
    }

    // Returns the message's generated parts by operation index.
    @Override
    public final Object dispatch(
            int number,
            LiteMessageBase message) {
        // Operation numbers are shifted down by one, so only 1 and 3 through 7 are handled. Any
        // other number, 2 included, reaches throw null and throws NullPointerException.
        switch (number - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {

                Object[] objects = new Object[]{"", "", EnumVerifiers.statusVerifier, "", "", EnumVerifiers.countVerifier};
                String info =
                    "";
                // Schema info is built around the shared default instance and the object array
                // above, which includes the two enum verifiers.
                return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ConsentMessage();
            }
            case 4: {
                return new ConsentMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and checking again means only one DefaultParser is
                    // built, even when first calls race.
                    synchronized (ConsentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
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

    private int bitField0_;
    private int status_;
    private ConsentDetail detail_;
    private int count_;

}
