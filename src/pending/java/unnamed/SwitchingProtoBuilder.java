/*
 * Builder over a LiteMessage that stores a kind. For every kind, clone returns copyBuilder() and
 * getDefaultInstanceForType returns defaultInstance, so kind never changes a result.
 */
package unnamed;

/**
 * A builder shared by several message types; {@code kind} tells which one it serves.
 */
public final class SwitchingProtoBuilder extends LiteBuilder implements LiteMessageOrBuilder {

    /**
     * Read only by the two switches below, whose branches all return the same value.
     */
    public final int kind;

    public SwitchingProtoBuilder(LiteMessage message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Object clone() {
        // A new kind needs no case here, because the default branch returns the same thing.
        switch (kind) {
            case 0:
                return copyBuilder();
            case 1:
                return copyBuilder();
            case 2:
                return copyBuilder();
            case 3:
                return copyBuilder();
            case 4:
                return copyBuilder();
            default:
                return copyBuilder();
        }
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        switch (kind) {
            case 0:
                return defaultInstance;
            case 1:
                return defaultInstance;
            case 2:
                return defaultInstance;
            case 3:
                return defaultInstance;
            case 4:
                return defaultInstance;
            default:
                return defaultInstance;
        }
    }

}
