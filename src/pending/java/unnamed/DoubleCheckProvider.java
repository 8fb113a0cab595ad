/*
 * Caches the first result of a ProviderDelegate's get behind double-checked locking. of returns an
 * argument that already is a DoubleCheckProvider unchanged; otherwise it builds a wrapper whose
 * instance starts at the UNINITIALIZED sentinel.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider2 {
    /**
     * A sentinel rather than null, so a null result is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderDelegate provider;
    public volatile Object instance;

    public static DoubleCheckProvider of(ProviderDelegate provider) {
        if ((Object) provider instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) (Object) provider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = provider;
        return doubleCheckProvider;
    }

    // Creates the instance once, using double-checked locking, then drops the delegate.
    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        Object result = current;
        if (current == uninitialized) {
            synchronized (this) {
                Object latest = this.instance;
                result = latest;
                if (latest == uninitialized) {
                    // A recursive call from inside the delegate re-enters this lock on the same
                    // thread and may already store a value; the same object is accepted, a
                    // different one throws. If the delegate throws, instance stays UNINITIALIZED
                    // and the next call retries.
                    result = this.provider.get();
                    Object afterCreate = this.instance;
                    if (afterCreate == uninitialized || afterCreate == result) {
                        this.instance = result;
                        // Later calls take the fast path and never touch the delegate again, so
                        // the reference can be dropped.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + afterCreate + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
