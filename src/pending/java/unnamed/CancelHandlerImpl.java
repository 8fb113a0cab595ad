/*
 * One cancellation callback class whose kind chooses the action on the stored handle: 0 cancels a
 * ScheduledFuture without interrupting it, 1 passes the cause to a function, and any other value
 * disposes a DisposableHandle. toString mirrors the same three cases.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements CancelCallback {
    public final int kind;

    public final Object handle;

    /**
     * The handle must match the kind, since both methods cast it without checking; a mismatch
     * surfaces as ClassCastException only when a method is called.
     */
    public CancelHandlerImpl(Object obj, int i) {
        this.kind = i;
        this.handle = obj;
    }

    @Override
    public final void cancel2(Throwable th) {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                break;
            case 1:
                ((Function1) this.handle).invoke(th);
                break;
            default:
                ((DisposableHandle) this.handle).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("CancelFutureOnCancel[");
                sb.append((ScheduledFuture) this.handle);
                sb.append(']');
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder("CancelHandler.UserSupplied[");
                Function1 function1 = (Function1) this.handle;
                // Shows the simple class name of the function, not the function itself, followed
                // by a value computed from this handler.
                sb2.append(function1.getClass().getSimpleName());
                sb2.append('@');
                sb2.append(HashCapacity.hexAddress(this));
                sb2.append(']');
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("DisposeOnCancel[");
                sb3.append((DisposableHandle) this.handle);
                sb3.append(']');
                return sb3.toString();
        }
    }
}
