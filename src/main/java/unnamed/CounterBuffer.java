/*
 * Ten-slot int array plus a public count, both mutable by any caller.
 */
package unnamed;

public final class CounterBuffer {
    public final int[] values = new int[10];
    public int count = 0;
}
