/*
 * Defines a lite message with an int version at field 1 and a Params message at field 2, and
 * registers one default instance at class load. parseFrom and newBuilder both start from that
 * instance, and dynamicMethod maps a converted selector to the schema, a new instance, a builder,
 * the default or a lazily created shared parser.
 */
package unnamed;

public final class VersionedParams extends LiteMessageBase {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    private int version_;
    private Params params_;
    private static volatile ProtoParser PARSER;

    public static VersionedParams parseFrom(MessageBytes data, ExtensionLookup extRegistry) throws ParseException {
        return (VersionedParams) LiteMessageBase.parseWith(
                VersionedParams.DEFAULT_INSTANCE, data, extRegistry
        );
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is first converted by ComposerSlotHelper.toIndex; any index outside 0 to 6
        // reaches throwUnsupportedOperation, and the trailing return null runs only if that call
        // returns.
        switch (ComposerSlotHelper.toIndex(method)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // field names are looked up by the message runtime
                Object[] objects = new Object[]{"version_", "params_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new VersionedParams();
            }
            case 4: {
                return new VersionedParamsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser localParser = PARSER;
                if (localParser == null) {
                    synchronized (VersionedParams.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedParser();
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        ExceptionThrower.throwUnsupportedOperation();
        return null;
    }

    public final Params getParams() {
        Params localParams = this.params_;
        // An unset params_ yields Params.getDefaultInstance() instead of null.
        return localParams == null ? Params.getDefaultInstance() : localParams;
    }

    public final int getVersion() { return this.version_; }

    static {
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(VersionedParams.class, defaultInstance);
    }

    /**
     * Resets to 0, the same value an unset int field holds.
     */
    public static void clearVersion(VersionedParams message) {
        message.version_ = 0;
    }

    public static void setParams(VersionedParams message, Params value) {
        // Both getClass() calls throw NullPointerException on a null argument before the field is
        // touched, so this path never stores null.
        message.getClass();
        value.getClass();
        message.params_ = value;
    }

    public static VersionedParamsBuilder newBuilder() { return (VersionedParamsBuilder) VersionedParams.DEFAULT_INSTANCE.createBuilder(); }
}
