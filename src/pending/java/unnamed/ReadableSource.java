/*
 * Extends FieldList without declaring any members of its own.
 */
package unnamed;

public interface ReadableSource extends FieldList {

}
