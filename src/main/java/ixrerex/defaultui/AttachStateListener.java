/*
 * Watches children being attached to a RecyclerView. Once the list no longer fits completely on
 * screen, it sets the scroll bar fade duration to zero and turns off the vertical fading edge.
 */
package ixrerex.defaultui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final LinearLayoutManager layoutManager;

    public final RecyclerView recyclerView;

    public AttachStateListener(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        view.getClass();
        // everything fits on screen: leave the scroll indicators untouched
        if (this.layoutManager.findLastCompletelyVisibleItemPosition() == this.recyclerView.getChildCount() - 1 && this.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return;
        }
        // Reached when the first completely visible position is not 0 or the last is not
        // childCount-1. For example, with 6 attached children and position 4 as the last fully
        // visible one, this branch runs. Nothing in this class undoes these settings later.
        this.recyclerView.setScrollBarFadeDuration(0);
        this.recyclerView.setVerticalFadingEdgeEnabled(false);
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        view.getClass();
    }
}
