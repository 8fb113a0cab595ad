/*
 * Immutable holder for a single Class reference, set once at construction.
 */
package unnamed;

public final class ClassHolder {
    public final Class<?> type;

    public ClassHolder(Class<?> clazz) {
        this.type = clazz;
    }
}
