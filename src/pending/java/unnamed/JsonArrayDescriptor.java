/*
 * Singleton serial descriptor named kotlinx.serialization.json.JsonArray, built on an rg that
 * wraps JsonElementSerializer's descriptor. c, g, f and i delegate to that rg. b, d, e, isInline,
 * getAnnotations and getKind return fixed or index-derived values without consulting it.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE;
    public static final String c;
    public final rg a;

    static {
        JsonArrayDescriptor jsonArrayDescriptor = new JsonArrayDescriptor();
        INSTANCE = jsonArrayDescriptor;
        c = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // requireNonNull makes construction, and so class initialisation, fail with
        // NullPointerException if the element serializer has no descriptor.
        this.a = new rg(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
    }

    @Override
    public final boolean b() {
        this.a.getClass();
        return false;
    }

    @Override
    public final int c(String str) {
        str.getClass();
        return this.a.c(str);
    }

    @Override
    public final int d() {
        this.a.getClass();
        return 1;
    }

    @Override
    public final String e(int i) {
        this.a.getClass();
        // The name of an element is its decimal index, so index 3 is named "3".
        return String.valueOf(i);
    }

    @Override
    public final List f(int i) {
        // rg.f is still called with i, so any exception it raises for that index propagates. Its
        // result is discarded and an empty list is returned.
        this.a.f(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor g(int i) {
        return this.a.g(i);
    }

    @Override
    public final List getAnnotations() {
        this.a.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialKind getKind() {
        this.a.getClass();
        return i64.f;
    }

    @Override
    public final String h() {
        return c;
    }

    @Override
    public final boolean i(int i) {
        this.a.i(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.a.getClass();
        return false;
    }
}
