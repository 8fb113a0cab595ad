/*
 * ChatAuthor subclass with a single shared instance exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends ChatAuthor {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
