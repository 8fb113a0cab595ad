/*
 * Message type built on GeneratedMessage that holds a fuel type number plus location and pricing
 * sub-messages. The static block creates the shared default instance and registers it before any
 * other use. The getters never return null: unset sub-messages fall back to their types' default
 * instances, and unknown fuel numbers map to UNRECOGNIZED. dynamicMethod answers numbered requests
 * for a new message, a builder, the default instance, schema info and a lazily created parser.
 */
package unnamed;

public final class FuelPriceProto extends GeneratedMessage {
    /**
     * Shared empty message returned for the default-instance request and used to seed builders and
     * the parser.
     */
    private static final FuelPriceProto DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new FuelPriceProto();
        GeneratedMessage.registerDefaultInstance(
                FuelPriceProto.class,
                DEFAULT_INSTANCE
        );
    }

    private int bitField0;
    /**
     * Raw enum number kept as an int; getFuelType turns it into a FuelType.
     */
    private int fuelTypeNumber;

    private LocationMessage location;
    private PricingMessage pricing;


    /**
     * Maps 0 to 20 onto the constants; for example 8 gives SP95. Any other number, such as 21 or
     * -1, yields UNRECOGNIZED instead of null.
     */
    public final FuelType getFuelType() {
        FuelType fuelType;
        switch (fuelTypeNumber) {
            case 0:
                fuelType = FuelType.FUEL_TYPE_UNSPECIFIED;
                break;
            case 1:
                fuelType = FuelType.DIESEL;
                break;
            case 2:
                fuelType = FuelType.REGULAR_UNLEADED;
                break;
            case 3:
                fuelType = FuelType.MIDGRADE;
                break;
            case 4:
                fuelType = FuelType.PREMIUM;
                break;
            case 5:
                fuelType = FuelType.SP91;
                break;
            case 6:
                fuelType = FuelType.SP91_E10;
                break;
            case 7:
                fuelType = FuelType.SP92;
                break;
            case 8:
                fuelType = FuelType.SP95;
                break;
            case 9:
                fuelType = FuelType.SP95_E10;
                break;
            case 10:
                fuelType = FuelType.SP98;
                break;
            case 11:
                fuelType = FuelType.SP99;
                break;
            case 12:
                fuelType = FuelType.SP100;
                break;
            case 13:
                fuelType = FuelType.LPG;
                break;
            case 14:
                fuelType = FuelType.E80;
                break;
            case 15:
                fuelType = FuelType.E85;
                break;
            case 16:
                fuelType = FuelType.METHANE;
                break;
            case 17:
                fuelType = FuelType.BIO_DIESEL;
                break;
            case 18:
                fuelType = FuelType.TRUCK_DIESEL;
                break;
            case 19:
                fuelType = FuelType.DIESEL_PLUS;
                break;
            case 20:
                fuelType = FuelType.E100;
                break;
            default:
                fuelType = null;
                break;
        }
        return fuelType == null ? FuelType.UNRECOGNIZED : fuelType;
    }

    /**
     * A null field means unset, so the shared default instance is returned and callers need no
     * null check.
     */
    public final LocationMessage getLocation() {
        LocationMessage locationMessage = location;

        if (locationMessage == null) {
            locationMessage = LocationMessage.getDefaultInstance();
        }

        return locationMessage;
    }

    public final PricingMessage getPricing() {
        PricingMessage pricingMessage = pricing;

        if (pricingMessage == null) {
            pricingMessage = PricingMessage.getDefaultInstance();
        }

        return pricingMessage;
    }


    @Override
    public final Object dynamicMethod(
            int reason,
            GeneratedMessage extraData
    ) {
        // The cases are offset by one. Reason 1 reaches case 0 and returns byte 1, reason 3
        // returns schema info, 4 a new empty message, 5 a builder seeded from the default
        // instance, 6 the default instance and 7 the parser.
        switch ((reason - 1)) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", "", "", ""};

                FuelPriceProto generatedMessage =
                        DEFAULT_INSTANCE;
                return new RawMessageInfo(
                        generatedMessage, "", objArr
                );

            case 3:
                return new FuelPriceProto();

            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the first read skips the lock once the parser exists,
                // and the re-read inside the lock stops two threads from each creating one.
                MessageParser parser = PARSER;

                if (parser == null) {
                    synchronized (FuelPriceProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = parser;
                        }
                    }
                }

                return parser;

            default:
                throw null;

        }
    }

}
