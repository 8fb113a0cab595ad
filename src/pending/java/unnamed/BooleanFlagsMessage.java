/*
 * Holds seven boolean flags, with a separate bit field that records which of them have been set.
 * Each getX returns the stored value, and each hasXFlag tests one bit of bitField0. The static
 * block creates a single default instance and registers it with GeneratedMessage. dynamicMethod
 * then returns that instance, a fresh instance, a builder seeded with it, schema info or a lazily
 * built shared parser, depending on the code it receives.
 */
package unnamed;

public final class BooleanFlagsMessage extends GeneratedMessage {
    private static final BooleanFlagsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private boolean active_;
    /**
     * Presence bits: 1 enabled, 2 visible, 4 active, 8 selected, 16 pressed, 32 locked, 64
     * focused. A getter returning false cannot by itself tell an unset flag from one set to false,
     * so check the matching has method.
     */
    private int bitField0;
    private boolean enabled_;
    private boolean focused_;
    private boolean locked_;
    private boolean pressed_;
    private boolean selected_;
    private boolean visible_;

    static {
        BooleanFlagsMessage booleanFlagsMessage = new BooleanFlagsMessage();
        DEFAULT_INSTANCE = booleanFlagsMessage;
        // Registration runs once at class initialisation, so a lookup by class and code 6 of
        // dynamicMethod both return this same object.
        GeneratedMessage.registerDefaultInstance(BooleanFlagsMessage.class, booleanFlagsMessage);
    }

    public static BooleanFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getFocused() {
        return this.focused_;
    }

    public final boolean getLocked() {
        return this.locked_;
    }

    public final boolean getPressed() {
        return this.pressed_;
    }

    public final boolean getSelected() {
        return this.selected_;
    }

    public final boolean getVisible() {
        return this.visible_;
    }

    public final boolean hasActiveFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFocusedFlag() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasLockedFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasPressedFlag() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasSelectedFlag() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasVisibleFlag() {
        return (this.bitField0 & 2) != 0;
    }

    // Dispatches on the method code: init flag, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The incoming code is shifted down by one, so i = 1 reaches case 0 and i = 7 reaches case
        // 6, the parser.
        switch (i - 1) {
            case 0:
                // Reports 1 for every instance without inspecting any field.
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BooleanFlagsMessage();
            case 4:
                return new FlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each installing a
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BooleanFlagsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
