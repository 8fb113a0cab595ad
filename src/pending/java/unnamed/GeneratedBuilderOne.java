/*
 * Message builder whose clone returns a builder copy and whose default instance is the inherited
 * defaultInstance field.
 */
package unnamed;

public final class GeneratedBuilderOne extends MessageBuilder implements MessageView {
    @Override
    public final Object clone() {
	return cloneBuilder();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
	return defaultInstance;
    }

    public GeneratedBuilderOne(LiteMessage message) {
	super(message);
    }
}
