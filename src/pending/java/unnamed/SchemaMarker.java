/*
 * A marker interface that adds no members to SchemaElement.
 */
package unnamed;

public interface SchemaMarker extends SchemaElement {
}
