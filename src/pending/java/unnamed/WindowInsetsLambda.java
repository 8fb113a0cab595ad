/*
 * Acts as a one-argument callback whose behaviour depends on caseIndex and three captured objects.
 * Case 0 receives a Throwable and removes a pre-draw listener from a view tree observer. Any other
 * value receives a list of app items and drives an AppListSection: it shows an empty message or
 * the list, sets up the RecyclerView's layout manager, adapter, decorations and scroll listener,
 * hides the progress bar, copies each item into an Item and notifies the state listener. Both
 * branches normally return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class WindowInsetsLambda implements Function1 {
    /**
     * 0 expects a MeasuredView, ViewTreeObserver and PreDrawWaiter as the three captured values;
     * any other value expects an AppListSection, LifecycleOwner and ListConfigProvider.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * The index is the third argument, while the captured values keep their first, second, fourth
     * order.
     */
    public WindowInsetsLambda(Object first, Object second, int index, Object third) {
        this.caseIndex = index;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (index) {
            case 0:
                Throwable it = (Throwable) obj;
                MeasuredView measuredView = (MeasuredView) captured1;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) captured2;
                PreDrawWaiter preDrawListener = (PreDrawWaiter) captured3;
                // a dead observer can no longer be used, so fall back to the view's current one
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                    return unit;
                }
                // The listener is removed from the observer the view currently returns.
                measuredView.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                return unit;
            default:
                AppListSection appListSection = (AppListSection) captured1;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) captured2;
                ListConfigProvider configProvider = (ListConfigProvider) captured3;
                List list = (List) obj;
                // An empty list shows a string resource as the message; a non-empty list is passed
                // on and no message is shown.
                if (list.isEmpty()) {
                    appListSection.updateView(appListSection.context.getString(2132084699), null);
                } else {
                    appListSection.updateView(null, list);
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
                ConfigHolder configHolder = configProvider.getConfigHolder();
                Parcelable parcelable = appListSection.savedState;
                Reference reference = appListSection.viewRef;
                Context context = appListSection.context;
                ListCallback listCallback = new ListCallback(2, appListSection, list);
                // The section's view may already be gone; then RecyclerView setup is skipped but
                // the item copy and state event below still run.
                View view = (View) reference.get();
                if (view != null) {
                    // The RecyclerView lookup is cached on the section; if the view has no
                    // apps_recycler_view, it stays null and the lookup is retried on the next
                    // call.
                    if (appListSection.recyclerView == null) {
                        View view2 = (View) reference.get();
                        appListSection.recyclerView = view2 != null ? (RecyclerView) view2.findViewById(R.id.apps_recycler_view) : null;
                    }
                    RecyclerView recyclerView = appListSection.recyclerView;
                    if (recyclerView != null) {
                        Orientation orientation = appListSection.orientation;
                        Orientation orientation2 = Orientation.VERTICAL;
                        // Uses LinearLayoutManager's constants, where 1 is vertical and 0 is
                        // horizontal.
                        int i = 1;
                        if (orientation != orientation2) {
                            i = 0;
                        }
                        LinearLayoutManager linearLayoutManager = appListSection.layoutManager;
                        // The existing layout manager is reused unless it is missing or its
                        // orientation differs, so switching a section from vertical to horizontal
                        // creates a new one with 0.
                        if (linearLayoutManager == null || linearLayoutManager.getOrientation() != i) {
                            appListSection.layoutManager = new LinearLayoutManager(context, i, false);
                        }
                        recyclerView.setLayoutManager(appListSection.layoutManager);
                        // 0 is View.VISIBLE, so the list is shown whether or not it is empty.
                        recyclerView.setVisibility(0);
                        // the adapter receives the cross-axis orientation
                        Orientation orientation3 = Orientation.HORIZONTAL;
                        // For example, a VERTICAL section passes HORIZONTAL, while a HORIZONTAL
                        // section leaves orientation2 as VERTICAL.
                        if (orientation != orientation3) {
                            orientation2 = orientation3;
                        }
                        int styleRes = appListSection.styleRes;
                        ItemSize size = appListSection.size;
                        Parcelable.Creator<ItemSize> sizeCreator = ItemSize.CREATOR;
                        Parcelable.Creator<ParcelableEntry> entryCreator = ParcelableEntry.CREATOR;
                        // Ordinals 0, 1 and 2 each pick their own dimension resource for the item
                        // size; any other ordinal calls noBranchMatched and returns null, which
                        // skips hiding the progress bar and the steps after it.
                        int ordinal = size.ordinal();
                        int itemSize;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    BranchErrors.noBranchMatched();
                                    return null;
                                }
                                itemSize = context.getResources().getDimensionPixelSize(2131166354);
                            } else {
                                itemSize = context.getResources().getDimensionPixelSize(2131166355);
                            }
                        } else {
                            itemSize = context.getResources().getDimensionPixelSize(2131166356);
                        }
                        boolean expanded = appListSection.expanded;
                        boolean hasRatings = appListSection.hasRatings;
                        List features = appListSection.features;
                        MultiplexedCallback clickCallback = new MultiplexedCallback(listCallback, 7);
                        // The adapter is also kept on the section so that other code using the
                        // section reaches the same instance.
                        recyclerView.setAdapter(appListSection.itemAdapter = new AppItemAdapter(lifecycleScope, orientation2, styleRes, itemSize, expanded, hasRatings, list, configHolder, features, clickCallback));
                        // Keeps up to 10 off-screen item views before they are sent for recycling.
                        recyclerView.setItemViewCacheSize(10);
                        // Decorations and scroll listeners from an earlier call are removed first,
                        // so repeated calls do not stack them.
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.clearOnScrollListeners();
                        if (orientation == Orientation.HORIZONTAL) {
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleRes, ThemeAttrs.attrs);
                            // The spacing comes from the style's attribute at index 36 of
                            // ThemeAttrs.attrs and falls back to a dimension resource when the
                            // style does not set it.
                            int dimension = (int) obtainStyledAttributes.getDimension(36, (float) context.getResources().getDimensionPixelSize(2131165376));
                            recyclerView.addItemDecoration(new SpacingItemDecoration(dimension));
                            // The TypedArray is recycled once the spacing has been read.
                            obtainStyledAttributes.recycle();
                        } else {
                            int resolveColor = ThemeColors.resolveColor(view, 2130969768);
                            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166358);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            // Both gradient colours are the same, so the divider is a solid square
                            // whose sides are dimensionPixelSize.
                            gradientDrawable.setColors(new int[]{resolveColor, resolveColor});
                            gradientDrawable.setSize(dimensionPixelSize, dimensionPixelSize);
                            Context context2 = recyclerView.getContext();
                            LinearLayoutManager linearLayoutManager2 = appListSection.layoutManager;
                            // If the layout manager were null, the divider would default to 1, the
                            // vertical orientation.
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context2, linearLayoutManager2 != null ? linearLayoutManager2.getOrientation() : 1);
                            dividerItemDecoration.setDrawable(gradientDrawable);
                            recyclerView.addItemDecoration(dividerItemDecoration);
                        }
                        // Posting runs the saved-state action later on the view's message queue,
                        // after this setup has finished.
                        recyclerView.post(new DeferredAction(17, parcelable, false, recyclerView));
                        recyclerView.addOnScrollListener(new ListScrollListener(view, appListSection));
                    }
                }
                View view3 = (View) reference.get();
                if (view3 != null) {
                    ProgressBar progressBar = (ProgressBar) view3.findViewById(R.id.progress_bar);
                    if (progressBar != null) {
                        // 8 is View.GONE; the progress bar is hidden even when the RecyclerView
                        // could not be set up.
                        progressBar.setVisibility(8);
                    }
                }
                Iterable iterable = list;
                // collectionSizeOrDefault uses the list's size for the capacity, and 10 only for
                // an iterable that is not a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Item item : (Iterable<Item>) iterable) {
                    ItemBuilder builder = Item.newBuilder();
                    // Every element must be an AppItem, otherwise this cast throws
                    // ClassCastException.
                    AppItem appItem = (AppItem) item;
                    builder.title = appItem.title;
                    builder.subtitle = appItem.subtitle;
                    builder.rating = appItem.rating;
                    arrayList.add(builder.build());
                }
                StateListener stateListener = appListSection.stateListener;
                if (stateListener != null) {
                    // The section's state listener, if one is set, is sent event 3 once the list
                    // has been handled.
                    stateListener.onEvent(3);
                }
                return unit;
        }
    }
}
