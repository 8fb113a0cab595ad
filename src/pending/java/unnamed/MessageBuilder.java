/*
 * Builder that hands its message straight to GeneratedBuilder and adds no behaviour of its own.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder {
    public MessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
