/*
 * Answers one question about a pager's lazy list state per invoke, chosen by kind: 0 whether a
 * scroll is in progress, 1 the first visible item's index, 2 the current page's fractional offset,
 * and any other value the total item count. Results are boxed, and each call reads the live state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

public final class LazyListStateProbe extends be2 implements Function0 {
    public final PagerScope state;
    // Selects which list property invoke() reports
    public final int kind;

    public LazyListStateProbe(PagerScope pagerScope, int kind) {
        super(0);
        this.kind = kind;
        this.state = pagerScope;
    }

    @Override
    public final Object invoke() {
        LazyListItemInfo candidate;
        switch (this.kind) {
        case 0:
            return Boolean.valueOf(this.state.listState.isScrollInProgress());
        case 1:
            LazyListItemInfo lazyListItemInfoFirstVisibleItem = this.state.firstVisibleItem();
            // Null when firstVisibleItem returns null.
            return lazyListItemInfoFirstVisibleItem != null ? Integer.valueOf(lazyListItemInfoFirstVisibleItem.getIndex()) : null;
        case 2:
            List<LazyListItemInfo> visibleItemsInfo = this.state.listState.getLayoutInfo().getVisibleItemsInfo();
            // Scans the visible items from the last one backward and stops at the first whose
            // index equals currentPage; if none matches, the result is 0.
            ListIterator<LazyListItemInfo> listIterator = visibleItemsInfo.listIterator(visibleItemsInfo.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = listIterator.previous();
                if (candidate.getIndex() == this.state.currentPage()) {
                    break;
                }
            }
            // Example: offset -50, size 200 and spacing 0 give 50 / 200 = 0.25, while offset 150,
            // size 200 and spacing 100 give -150 / 300 = -0.5.
            LazyListItemInfo lazyListItemInfo = candidate;
            // Offset of the current page as a fraction of page size plus spacing, limited to [-0.5, 0.5]
            return lazyListItemInfo != null ? MiscUtilsKt.coerceInFloat(((float) -lazyListItemInfo.getOffset()) / (lazyListItemInfo.getSize() + ((Number)this.state.spacing.getValue()).intValue()), -0.5f, 0.5f) : 0.0f;
        default:
            return this.state.listState.getLayoutInfo().getTotalItemsCount();
        }
    }
}
