/*
 * Reads and writes a message item together with its __typename field. fromJson first collects
 * __typename, calls rewind on the reader, and then has MessageItemAdapter parse the same object;
 * toJson writes __typename before the item's own fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameJsonAdapter implements JsonAdapter {
    public static final TypenameJsonAdapter INSTANCE = new TypenameJsonAdapter();
    public static final List TYPENAME_FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        // The loop continues only while selectName returns 0, so it stops at the first name that
        // is not __typename; if the key repeats, the last value wins.
        while (jsonReader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            str = (String) BuiltInAdapters.STRING.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.rewind();
        MessageItem messageItem = MessageItemAdapter.fromJson(jsonReader, customScalarAdapters);
        if (str != null) {
            return new TypedMessageItem(messageItem, str);
        }
        // A missing __typename is reported through throwMissingField; the throw null after it is
        // reached only if that call returns.
        MiscUtilsKt.throwMissingField(jsonReader, "__typename");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(FormatMarker writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedMessageItem typed = (TypedMessageItem) value;
        // Writes __typename ahead of the item's fields, the position fromJson reads it from.
        writer.name("__typename");
        BuiltInAdapters.STRING.toJson(writer, customScalarAdapters, typed.typename);
        List list = MessageItemAdapter.RESPONSE_NAMES;
        MessageItemAdapter.toJson(writer, customScalarAdapters, typed.item);
    }
}
