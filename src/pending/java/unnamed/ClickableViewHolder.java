/*
 * Holds a list row's root view and, depending on the adapter's enableViewHolderSelection flag,
 * either wires the row's clickableView for clicks, touches, focus and a custom accessibility
 * delegate, or makes it neither clickable nor focusable.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter2 adapter;
    public final View rootView;

    public ClickableViewHolder(ListAdapter2 listAdapter, View view) {
        super(view);
        this.adapter = listAdapter;
        this.rootView = view;
        // The lookup result is used without a null check, so every row layout needs a view with id
        // clickableView.
        View clickableView = view.findViewById(R.id.clickableView);
        if (listAdapter.enableViewHolderSelection) {
            ViewCompat.setAccessibilityDelegate(clickableView, new AccessibilityDelegateAdapter(clickableView, 4));
            clickableView.setClickable(true);
            clickableView.setFocusable(true);
            clickableView.setOnClickListener(new ClickListenerAdapter(7, this, false, listAdapter));
            clickableView.setOnTouchListener(new TouchListenerAdapter(this, 1));
            return;
        }
        clickableView.setClickable(false);
        clickableView.setFocusable(false);
    }
}
