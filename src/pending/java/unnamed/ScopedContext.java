/*
 * Keeps a per-thread current context in ThreadLocalStorage.CURRENT, where an unset slot reads as
 * ROOT. attach installs this context and returns the previous one. detach takes that returned
 * value and restores it, so callers pair each attach with a detach on the same thread.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {
    public static final Logger LOGGER = Logger.getLogger(ScopedContext.class.getName());
    public static final ScopedContext ROOT = new ScopedContext();

    public static ScopedContext current() {
        ((ThreadLocalStorage) StorageHolder.STORAGE).getClass();
        ScopedContext context = (ScopedContext) ThreadLocalStorage.CURRENT.get();
        ScopedContext scopedContext = ROOT;
        return context == null ? scopedContext : context;
    }

    public final ScopedContext attach() {
        ((ThreadLocalStorage) StorageHolder.STORAGE).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.CURRENT;
        ScopedContext context = (ScopedContext) threadLocal.get();
        ScopedContext scopedContext = ROOT;
        if (context == null) {
            context = scopedContext;
        }
        threadLocal.set(this);
        return context == null ? scopedContext : context;
    }

    public final void detach(ScopedContext scopedContext) {
        if (scopedContext == null) {
            // A null argument is reported and the thread's slot is left unchanged.
            ErrorReporter.reportNull("toAttach");
            return;
        }
        ((ThreadLocalStorage) StorageHolder.STORAGE).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.CURRENT;
        ScopedContext context = (ScopedContext) threadLocal.get();
        ScopedContext scopedContext2 = ROOT;
        // A mismatch is only logged at SEVERE with a stack trace; the restore below still happens.
        if ((context == null ? scopedContext2 : context) != this) {
            ThreadLocalStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // Restoring ROOT clears the slot instead of storing it, so current() keeps resolving ROOT
        // through its null fallback.
        if (scopedContext != scopedContext2) {
            threadLocal.set(scopedContext);
        } else {
            threadLocal.set(null);
        }
    }
}
