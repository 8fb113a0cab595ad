/*
 * Four independent static pools, each created by passing 10 to the ObjectPool constructor and
 * shared across callers.
 */
package unnamed;

public final class SharedPool extends ObjectPool {
    public static final SharedPool SHARED_A = new SharedPool(10);

    public static final SharedPool SHARED_B = new SharedPool(10);

    public static final SharedPool SHARED_C = new SharedPool(10);

    public static final SharedPool SHARED_D = new SharedPool(10);

    public SharedPool(int i) {
        super(i);
    }
}
