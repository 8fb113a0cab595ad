/*
 * Tells a RecyclerView DiffUtil whether two ListItem values are the same item, when their ids are
 * equal, and whether their contents match, using the items' own equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // An argument that is not a ListItem fails these casts outside the try, so that
        // ClassCastException is not reported.
        ListItem oldListItem = (ListItem) oldItem;
        ListItem newListItem = (ListItem) newItem;
        try {
            // A null id on the old item throws NullPointerException, which is reported and then
            // rethrown.
            return oldListItem.id.equals(newListItem.id);
        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((ListItem) oldItem).equals((ListItem) newItem);
    }
}
