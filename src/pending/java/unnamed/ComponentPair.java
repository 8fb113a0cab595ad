/*
 * Pairs an owner with its options, rejecting any null argument first.
 */
package unnamed;

public final class ComponentPair {
    public final ComponentOwner owner;
    public final ComponentOptions options;

    public ComponentPair(ComponentOwner componentOwner, ComponentHelper componentHelper, ComponentOptions componentOptions) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        componentOwner.getClass();
        componentHelper.getClass();
        componentOptions.getClass();
        this.owner = componentOwner;
        this.options = componentOptions;
    }
}
