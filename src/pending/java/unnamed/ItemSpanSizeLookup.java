/*
 * Gives each grid cell its span width based on the adapter's view type at that position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridItemAdapter adapter;

    public ItemSpanSizeLookup(GridItemAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // View type 0 takes two spans and every other type takes one; the type is read from the
        // adapter on every call.
        return this.adapter.getItemViewType(position) != 0 ? 1 : 2;
    }
}
