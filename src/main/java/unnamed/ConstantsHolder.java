/*
 * Holds a single integer constant, NONE, which static initialization sets to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        new AtomicReference<>(null);
    }
}
