/*
 * Abstract FieldHolder that exposes one shared list of field names containing "value".
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ValueFieldHolder implements FieldHolder {
    public static final List fieldNames = CollectionsKt.listOf("value");
}
