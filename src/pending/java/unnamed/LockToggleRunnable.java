/*
 * Carries a lock-state change so it can run later on any thread: the constructor captures a lock
 * manager, a listener and two flags, and run passes them to a static helper on the wake-lock
 * manager for kind 0 or on the Wi-Fi lock manager otherwise.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

public final class LockToggleRunnable implements Runnable {
    public final int kind;
    public final Object manager;
    public final Runnable listener;
    public final boolean enabled;
    public final boolean force;

    public LockToggleRunnable(Object manager, Runnable listener, boolean enabled, boolean force, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.listener = listener;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean force = this.force;
        boolean enabled = this.enabled;
        Runnable listener = this.listener;
        Object manager = this.manager;
        // The manager and listener must have the types cast for the chosen kind, or run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                WakeLockManager.a((WakeLockManager) manager, (androidx.media3.common.util.a) listener, enabled, force);
                return;
            default:
                WifiLockManager.c((WifiLockManager) manager, (androidx.media3.common.util.a) listener, enabled, force);
                return;
        }
    }
}
