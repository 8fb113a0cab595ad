/*
 * Wraps a non-null Throwable as a serializable failure value; equality, hash code and string form
 * all come from the wrapped exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Dereferences the argument so a null exception fails here with NullPointerException
        // instead of being stored.
        exception.getClass();
        this.exception = exception;
    }
    
    @Override
    public final boolean equals(Object other) {
        return (other instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
