/*
 * Adapts the platform back-invoked callback to one of three targets chosen by kind: 0 calls a
 * BackInvokedListener, 1 hands an OnBackInvokedInput to its static a, and any other value runs the
 * target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackInvokedListener) this.target).onBackInvoked();
                break;
            case 1:
                OnBackInvokedInput.a((OnBackInvokedInput) this.target);
                break;
            // The target's type must match the kind given to the constructor, or the cast throws
            // ClassCastException when back is invoked.
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
