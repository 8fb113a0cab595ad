/*
 * Mutable holder of four public long fields with no behavior.
 */
package unnamed;

public final class LongQuadruple {
    public long first;
    public long second;
    public long third;
    public long fourth;
}
