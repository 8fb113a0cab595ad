/*
 * Marks an Element that can supply its Attributes through getAttributes.
 */
package unnamed;

public interface AttributedSource extends Element {
    Attributes getAttributes();
}
