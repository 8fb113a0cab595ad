package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Represents an item in the list.
     *
     * @param itemView The view for this item.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
