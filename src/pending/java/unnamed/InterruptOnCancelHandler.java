/*
 * Interrupts the thread that constructed it when cancelled, and coordinates with clearInterrupt
 * through one atomic state field. This keeps an interrupt from landing after the owner has
 * finished, and an interrupt already in flight is waited out and then cleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptOnCancelHandler extends CancellationNode {

    /**
     * Captured at construction, so the handler must be created on the thread that cancel is meant
     * to interrupt.
     */
    public final Thread thread = Thread.currentThread();
    public DisposableResource handle;

    @Override
    public final void cancel(Throwable cancellationCause) {
        InterruptOnCancelHandler mijau;
        int state;
        // Claims the move from 0 to 2 by compare-and-set before interrupting, so only one caller
        // interrupts; states 1, 2 and 3 leave nothing to do.
        do {
            mijau = InterruptOnCancelHandler.this;
            state = InterruptOnCancelHandler.STATE_UPDATER.get(this);
            if (state != 0) {
                if (state == 1 || state == 2 || state == 3) {
                    return;
                }
                illegalState(state);
                throw null;
            }
        } while (!InterruptOnCancelHandler.STATE_UPDATER.compareAndSet(this, state, 2));

        mijau.thread.interrupt();
        InterruptOnCancelHandler.STATE_UPDATER.set(this, 3);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public final void clearInterrupt() {
        int state;
    go:
        while (true) {
            do {
                state = InterruptOnCancelHandler.STATE_UPDATER.get(this);
                // State 2 means cancel is between claiming and delivering, so this spins until
                // state 3. From 3 the loop exits and Thread.interrupted clears the calling
                // thread's flag.
                if (state == 2) {
                    continue go;
                }
                if (state == 3) {
                    break go;
                }
                if (state != 0) {
                    illegalState(state);
                    throw null;
                }
            } while (!InterruptOnCancelHandler.STATE_UPDATER.compareAndSet(this,
                    state,
                    1));

            // Reached after winning the move from 0 to 1, after which any cancel returns without
            // interrupting; the handle is disposed only on this path.
            DisposableResource disposableHandle = this.handle;
            if (disposableHandle == null) {
                return;
            }

            disposableHandle.dispose();
            return;
        }

        Thread.interrupted();
    }

    public static void illegalState(int state) {
        String errorMessage = "Illegal state ";
        String errorOutput =
                errorMessage + (Object) state;
        throw new IllegalStateException(errorOutput.toString());
    }

    /**
     * newUpdater finds the field by the name "_state$volatile", so renaming it breaks class
     * initialization; it must stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater
                    .newUpdater(
                            InterruptOnCancelHandler.class,
                            "_state$volatile");

    // 0 = running, 1 = finished, 2 = interrupting, 3 = interrupted
    private volatile int _state$volatile;
}
