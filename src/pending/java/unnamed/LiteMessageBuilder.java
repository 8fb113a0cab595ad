/*
 * Builder over a LiteMessage: clone returns copyBuilder() and getDefaultInstanceForType returns
 * the defaultInstance value visible to this class.
 */
package unnamed;

public final class LiteMessageBuilder extends LiteBuilder implements LiteMessageOrBuilder {
    public LiteMessageBuilder(LiteMessage instance) {
        super(instance);
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final Object clone() {
      return copyBuilder();
    }
}
