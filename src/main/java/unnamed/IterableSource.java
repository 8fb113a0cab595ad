/*
 * Declares a single method that yields a raw, untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
