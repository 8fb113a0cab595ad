/*
 * Mutable pair of long bounds, start and end, with no ordering check between them.
 */
package unnamed;

public final class LongRange {

    public long start;
    public long end;

}
