package unnamed;

import java.util.List;

public abstract class ValueFieldHolder implements FieldHolder {
    /**
     * One list shared by every subclass.
     */
    public static final List fieldNames = CollectionFactoryKt.listOf("value");
}
