/*
 * Shows ListItem rows in a RecyclerView, using ItemDiffCallback to diff submitted lists and
 * inflating list_item_row into ItemViewHolders that share one click listener. Each bind is told
 * whether the current list was the first non-empty one. Every callback reports an Error or
 * RuntimeException to ErrorReporter and then rethrows it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ItemListAdapter extends ListAdapter {

    public final ItemClickListener clickListener;
    public int itemCount;
    public boolean isInitialList;

    public ItemListAdapter(ItemClickListener itemClickListener) {
        super(new ItemDiffCallback());
        this.clickListener = itemClickListener;
        this.isInitialList = true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(this.clickListener, layoutInflater.inflate(R.layout.list_item_row, parent, false));
        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        try {
            ((ItemViewHolder) viewHolder).bind((ListItem) this.getItem(pos), this.isInitialList);

        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void submitList(List list) {
        try {
            // If the previous size was 0 and 5 items arrive, this is true and the stored size
            // becomes 5; a later list of 6 gives false. Submitting null resets the size to 0, so
            // the next non-empty list counts as initial again.
            this.isInitialList = this.itemCount == 0 && list != null && !list.isEmpty();
            this.itemCount = list != null ? list.size() : 0;

            super.submitList(list);
        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }
}
