/*
 * Holds one account-settings message: many block, rule and policy references plus two int values,
 * on top of CompactMessageBase. A single default instance is built and registered when the class
 * loads, and newBuilder, the schema info and the lazily made parser all start from it.
 * dynamicMethod is the one entry point that returns each of these by an int selector, and it also
 * stores the initialization flag. setSettings and clearSyntax each mark their field as present in
 * bitField0.
 */
package unnamed;

public final class AccountSettingsMessage extends CompactMessageBase {
    private static volatile MessageParser PARSER;
    private static final AccountSettingsMessage DEFAULT_INSTANCE;
    private WalletBlock walletBlock;
    private CardBlock cardBlock;
    private StatementBlock statementBlock;
    private ProfileBlock profileBlock;
    private NotificationBlock notificationBlock;
    private SupportBlock supportBlock;
    private FeesBlock feesBlock;
    private SecurityBlock securityBlock;
    private KycBlock kycBlock;
    private SessionBlock sessionBlock;
    private LimitsBlock limitsBlock;
    private AuditBlock auditBlock;
    private ColorPalette colorPalette;
    private CurrencyRules currencyRules;
    private DateRules dateRules;
    /**
     * Presence bits: setSettings ORs in 2 and clearSyntax ORs in 1; both use OR, so neither ever
     * clears a bit.
     */
    private int bitField0;
    private int settingsVersion;
    private RequestProto settings;
    private ThemeConfig themeConfig;
    private TextStyles textStyles;
    private IconSet iconSet;
    private RegionConfig regionConfig;
    private LegalBlock legalBlock;
    private RouteTable routeTable;
    private FeatureFlags featureFlags;
    private LocaleBlock localeBlock;
    private PromoBlock promoBlock;
    private BiometricPolicy biometricPolicy;
    private AnalyticsConfig analyticsConfig;
    private PushConfig pushConfig;
    private BannerConfig bannerConfig;
    private UrlTable urlTable;
    private RateTable rateTable;
    private SessionPolicy sessionPolicy;
    private LayoutRulesMessage layoutRules;
    private OtpPolicy otpPolicy;
    private PinPolicy pinPolicy;
    /**
     * Starts at 2 and is returned as-is by selector 1 until the default branch of dynamicMethod
     * overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int syntaxVersion = 1;

    public final void setSettings(RequestProto settings) {
        this.settings = settings;
        this.bitField0 |= 2;
    }

    // the argument is not stored; the field is always set to 1
    public final void clearSyntax(int n) {
        this.syntaxVersion = 1;
        this.bitField0 |= 1;
    }

    static {
        // The default instance is built and registered in one statement at class load, so it
        // exists before newBuilder or any dynamicMethod branch reads it.
        CompactMessageBase.registerInstance(AccountSettingsMessage.class, DEFAULT_INSTANCE = new AccountSettingsMessage());
    }

    public static AccountSettingsBuilder newBuilder() {
        return (AccountSettingsBuilder)DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int method, CompactMessageBase dynamicMethod) {
        // Selector 2, and any selector outside 1 to 7, reaches the default branch; for example
        // method 2 gives index 1, which no case names.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                // A null argument stores 0 and any non-null argument stores 1; this branch always
                // returns null.
                byte initialized = dynamicMethod == null ? (byte)0 : 1;
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", SyntaxDefaults.VERIFIER, "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", ""};
                return new CompactSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new AccountSettingsMessage();
            }
            case 4: {
                return new AccountSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: the volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AccountSettingsMessage.class) {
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
}
