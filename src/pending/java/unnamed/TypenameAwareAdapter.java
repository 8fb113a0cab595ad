/*
 * Converts between JSON and TypenameData, a pair of a typename and the remaining fields. Reading
 * first scans for __typename and keeps the last value found. It then rewinds the reader so that
 * RemainingFieldsAdapter reads the object from its start. Writing emits __typename before the
 * remaining fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads the __typename field first, then rewinds and reads the remaining fields.
 */
public final class TypenameAwareAdapter implements JsonAdapter {
    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();

    public static final List typenameOnly = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonInput reader, ScalarAdapters customScalarAdapters) {
        String typename = null;

        // These getClass calls work as null checks: a null argument throws NullPointerException
        // before anything is read.
        customScalarAdapters.getClass();

        // The loop runs while selectName returns index 0 of typenameOnly, the only name in that
        // list. Each match overwrites the typename read earlier.
        while (reader.selectName(typenameOnly) == 0) {
            typename = (String) BuiltInAdapters.STRING.fromJson(reader, customScalarAdapters);
        }

        reader.rewind();

        FieldsData map = (FieldsData) RemainingFieldsAdapter.read(reader, customScalarAdapters);

        if (typename != null) {
            return new TypenameData(map, typename);
        } else {
            // A missing __typename always ends in an exception, because throw null raises
            // NullPointerException even if throwMissingField returns.
            MiscUtilsKt.throwMissingField(reader, "__typename");
            throw null;
        }
    }

    @Override
    public void toJson(FormatMarker writer, ScalarAdapters customScalarAdapters, Object value) {
        TypenameData typed = (TypenameData) value;

        writer.getClass();

        customScalarAdapters.getClass();
        typed.getClass();
        writer.name("__typename");
        BuiltInAdapters.STRING.toJson(writer, customScalarAdapters, typed.typename);

        List list = RemainingFieldsAdapter.FIELD_NAMES;
        RemainingFieldsAdapter.write(writer, customScalarAdapters, typed.fields);
    }
}
