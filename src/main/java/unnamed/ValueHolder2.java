/*
 * Result marker type that also exposes one held value.
 */
package unnamed;

public interface ValueHolder2 extends ResultMarker {
    Object getValue();
}
