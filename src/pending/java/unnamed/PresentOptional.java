/*
 * Optional that always holds a value: isPresent is true, and get, orNull and or all return the
 * stored reference. or ignores its argument.
 */
package unnamed;

public final class PresentOptional extends OptionalValue {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override public final boolean isPresent() {
        return true;
    }

    @Override public final Object get() {
        return reference;
    }

    @Override public final Object orNull() {
        return reference;
    }

    @Override public final Object or(ProviderSource evaluationContext) {
        return reference;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another PresentOptional with an equal reference; a null reference here
        // throws NullPointerException.
        if (object instanceof PresentOptional) {
            PresentOptional lhsOpt = (PresentOptional) object;
            return reference.equals(lhsOpt.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the reference's hash to a fixed constant.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString() {
        // Yields "Optional.of(", then the reference, then ")".
        return StringHelpers.appendEnclosed(new StringBuilder("Optional.of("), reference, ")");
    }

}
