/*
 * Adds no members; it is only a final subtype of BaseOptions.
 */
package unnamed;

public final class EmptyOptions extends BaseOptions {
}
