/*
 * Supplies two hooks to AbstractFutureBase: applyFallback runs the fallback, which must be a
 * FunctionTransform, on the given cause, and setResult publishes a value through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFunctionFuture extends AbstractFutureBase {
    @Override
    public final Object applyFallback(Object fallback, Throwable cause) {
        return ((FunctionTransform) fallback).apply(cause);
    }

    @Override
    public final void setResult(Object result) {
        set(result);
    }

    public ApplyFunctionFuture(ListenableFuture listenableFuture, Class cls, Object obj) {
        super(listenableFuture, cls, obj);
    }
}
