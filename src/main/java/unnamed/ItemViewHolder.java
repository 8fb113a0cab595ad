package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public View rootView;
    public LinearLayout container;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;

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
