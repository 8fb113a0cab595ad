package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder {
    public View rootView;
    public LinearLayout container;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
}
