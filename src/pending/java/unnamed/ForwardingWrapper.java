/*
 * Builder for a GeneratedMessage that adds nothing to GeneratedBuilder's behaviour.
 */
package unnamed;

public final class ForwardingWrapper extends GeneratedBuilder {
    public ForwardingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
