/*
 * Builder with no behaviour of its own that passes the default message to LiteBuilderBase.
 */
package unnamed;

public final class ProtoBuilderLite extends LiteBuilderBase {
    public ProtoBuilderLite(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
