/*
 * Adapts the platform's back-animation callbacks to a target and wraps each BackEvent in
 * BackEventCompat. Start, progress and cancel are passed on only while the host has an active
 * callback, but an invoked back is always passed on.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackTarget callback;
    public final BackCallbackHost host;

    /**
     * The host is only read here, for its activeCallback on each event, and is never changed.
     */
    public BackCallbackAdapter(BackCallbackHost dispatcher, BackCallbackTarget delegate) {
        this.host = dispatcher;
        this.callback = delegate;
    }

    public void onBackStarted(BackEvent backEvent) {
        if (this.host.activeCallback != null) {
            this.callback.handleBackStarted(new BackEventCompat(backEvent));
        }
    }

    public void onBackProgressed(BackEvent backEvent) {
        if (this.host.activeCallback != null) {
            this.callback.handleBackProgressed(new BackEventCompat(backEvent));
        }
    }

    public void onBackInvoked() {
        this.callback.handleBackInvoked();
    }

    public void onBackCancelled() {
        if (this.host.activeCallback != null) {
            this.callback.handleBackCancelled();
        }
    }
}
