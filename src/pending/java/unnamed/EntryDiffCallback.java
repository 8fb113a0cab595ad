/*
 * Compares ChatItem entries for DiffUtil. Two entries are the same item when Intrinsics.areEqual
 * finds their ids equal, which also accepts two null ids. They have unchanged contents when
 * ChatItem.equals holds. The one stateless INSTANCE can serve any number of lists.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EntryDiffCallback extends DiffUtil.ItemCallback {
    public static final EntryDiffCallback INSTANCE = new EntryDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ChatItem oldEntry = (ChatItem) oldItem;
        ChatItem newEntry = (ChatItem) newItem;
        // Calling getClass throws NullPointerException for a null entry, so a null never reaches
        // the comparison.
        oldEntry.getClass();
        newEntry.getClass();
        return oldEntry.equals(newEntry);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ChatItem oldEntry = (ChatItem) oldItem;
        ChatItem newEntry = (ChatItem) newItem;
        oldEntry.getClass();
        newEntry.getClass();
        return Intrinsics.areEqual(oldEntry.getId(), newEntry.getId());
    }
}
