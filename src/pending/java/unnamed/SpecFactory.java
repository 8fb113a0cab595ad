/*
 * Creates a DefaultSpecHandler for each key group, all sharing one SpecConfig and one PermitPool
 * sized by the constructor's capacity.
 */
package unnamed;

public final class SpecFactory implements SpecHandlerFactory {
    public final SpecConfig config;
    public final PermitPool pool;

    public SpecFactory(int capacity, SpecConfig config) {
        this.config = config;
        int initialValue = PermitPoolDefaults.initialValue;
        this.pool = new PermitPool(capacity, 0);
    }

    @Override
    public final SpecHandler create(KeyGroup keyGroup, CapabilitySet rendererCapabilities) {
        return new DefaultSpecHandler(keyGroup.key, rendererCapabilities, pool, config);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two SpecFactory instances are equal whatever their pool or config, and hashCode uses
        // the class hash to match.
        return other instanceof SpecFactory;
    }

    @Override
    public final int hashCode() {
        return SpecFactory.class.hashCode();
    }
}
