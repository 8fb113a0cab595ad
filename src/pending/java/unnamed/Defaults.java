/*
 * Holds one shared IndexedAction constant, built with argument 11.
 */
package unnamed;

public abstract class Defaults {
    public static final IndexedAction DEFAULT = new IndexedAction(11);
}
