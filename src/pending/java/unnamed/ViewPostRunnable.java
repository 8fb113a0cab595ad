/*
 * Runnable that forwards a view and three ints to ViewAnchorHelper.setup for its owner, but only
 * while the view is still attached.
 */
package unnamed;

import android.view.View;

public final class ViewPostRunnable implements Runnable {
    public final View view;

    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    public final ViewAnchorHelper owner;

    public ViewPostRunnable(ViewAnchorHelper host, View targetView, int first, int second, int third) {
        this.view = targetView;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.owner = host;
    }

    @Override
    public final void run() {
        int tempFirst = this.firstArg;
        // A null window token means the view was detached by the time this runs, so setup is
        // skipped entirely.
        if (this.view.getWindowToken() != null) {
            ViewAnchorHelper.setup(this.owner, this.view, tempFirst, this.secondArg, this.thirdArg);
        }
    }
}
