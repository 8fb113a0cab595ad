/*
 * Wraps a Runnable so that any Throwable it raises is logged at SEVERE with the delegate's string
 * form, sent to CrashReporter, and then handed to FailureUtils.throwUnwrapping.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger LOGGER = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.delegate;
        try {
            runnable.run();
        } catch (Throwable th) {
            LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
            CrashReporter.report(th);
            // Logging and reporting run before this call, so they happen whatever this call does
            // with the Throwable.
            FailureUtils.throwUnwrapping(th);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + this.delegate + ")";
    }
}
