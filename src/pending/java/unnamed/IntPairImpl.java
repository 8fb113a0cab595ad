/*
 * Holds two ints through IntPair and adds the IntBounds type.
 */
package unnamed;

public final class IntPairImpl extends IntPair implements IntBounds {

    public IntPairImpl(int i1, int i2) {
        super(i1, i2);
    }
}
