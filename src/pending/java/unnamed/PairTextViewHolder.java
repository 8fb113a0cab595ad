/*
 * Holds the two text views of a list row; they are looked up once when the holder is built, so
 * binding code can set them without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class PairTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public PairTextViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.item_entry_text);
        // Fails at construction with NullPointerException if the row layout lacks this view.
        Objects.requireNonNull(findViewById);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.item_entry_number);
        Objects.requireNonNull(findViewById2);
        this.subtitleView = (TextView) findViewById2;
    }
}
