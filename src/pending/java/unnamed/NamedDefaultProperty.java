/*
 * Describes a field by the accessor it came from, the field name copied from that accessor at
 * construction, and an optional default value.
 */
package unnamed;

/**
 * Represents a named property with an optional default value.
 *
 */
public final class NamedDefaultProperty extends DescribedField {

    public final MapFieldAccessor descriptor;
    public final String name;
    public final Object defaultValue;

    public NamedDefaultProperty(MapFieldAccessor descriptor, PropertyDefault defaultValue, int flags) {
        String name1 = descriptor.fieldName;

        name = name1;
        // Flag bit 4 drops the default value.
        this.defaultValue = (flags & 4) != 0 ? null : defaultValue;
        this.descriptor = descriptor;
    }

    @Override
    public MapFieldAccessor accessor() {
        return descriptor;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FieldType fieldType() {
        // No field type is given; this always returns null.
        return null;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }
}
