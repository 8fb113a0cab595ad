package unnamed;

/**
 * A pair of two values.
 */
public final class FieldPair {
    /**
     * Holds the left side.
     */
    public final LeftEntry left;
    /**
     * Holds the right side.
     */
    public final MemoryCache right;

    /**
     * Constructor.
     */
    public FieldPair(
            LeftEntry left,
            MemoryCache right) {
        this.left = left;
        this.right = right;
    }
}
