/*
 * Immutable pairing of a Class with a TypeHandler, both fixed at construction.
 */
package unnamed;

public final class ClassHandlerPair {
    public final Class<?> type;
    public final TypeHandler handler;

    public ClassHandlerPair(Class<?> cls, TypeHandler callback) {
        this.handler = callback;
        this.type = cls;
    }
}
