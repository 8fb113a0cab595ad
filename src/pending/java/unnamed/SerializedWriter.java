/*
 * Writes values to a JsonSink. The default encodeSerialized method rejects a null serializer,
 * wraps it in a function and hands that to writeValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerializedWriter {
    default void encodeSerialized(JsonSink sink, KSerializer serializer) {
        serializer.getClass();
        writeValue(sink, new SerializerLambda(serializer, 28));
    }

    void writeFooter(JsonSink sink, Function1 function);

    void writeHeader(JsonSink sink, Function1 function);

    void writeRange(JsonSink sink, JsonSink secondSink, KSerializer serializer);

    void writeValue(JsonSink sink, Function1 function);
}
