/*
 * Holds the TextView with id account_settings_name from an item view; getClass() throws
 * NullPointerException at once if that view is missing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.account_settings_name);
        viewById.getClass();
        this.textView = (TextView) viewById;
    }
}
