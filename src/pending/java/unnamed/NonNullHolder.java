/*
 * Wraps a TargetWrapper that is never null, since the constructor throws NullPointerException for
 * null.
 */
package unnamed;

public final class NonNullHolder {
    public final TargetWrapper value;

    public NonNullHolder(TargetWrapper value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.value = value;
    }
}
