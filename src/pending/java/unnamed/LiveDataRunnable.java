/*
 * Runs one of two static LiveDataObservable calls on the observable it holds, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;

public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final LiveDataObservable observable;

    public LiveDataRunnable(LiveDataObservable liveDataObservable, int i) {
        this.kind = i;
        this.observable = liveDataObservable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveDataObservable.d(this.observable);
                return;
            // Any kind other than 0, negatives included, takes this branch.
            default:
                LiveDataObservable.e(this.observable);
                return;
        }
    }
}
