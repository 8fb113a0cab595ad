/*
 * Keeps a rating section inside a view in step with its data. updateView decides whether the top
 * or the bottom label container shows, whether the labels and the about-results text are visible,
 * how the icons are tinted, and which click listeners the labels carry. The view is held through a
 * weak reference, so every step fetches it again and does nothing once it is gone. showDialog
 * opens an info dialog whose sections depend on hasRatingInfo. pendingDialog records that a dialog
 * was requested, so a later updateView opens a new one whenever none is showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RatingSectionController {
    /**
     * Most recent dialog built by showDialog; null until the first call.
     */
    public RatingInfoDialog dialog;
    public final Context context;
    public RecyclerView recyclerView;
    public final Orientation callbacks;

    /**
     * Held weakly so this controller does not keep the view alive.
     */
    public final WeakReference viewRef;
    /**
     * Theme attribute resolved to the icon tint colour; it is also passed to each dialog.
     */
    public final int colorAttr;
    // Set when the info dialog is opened; updateView shows it again while set and not showing.
    public boolean pendingDialog;

    public Listener2 ratingStyle;
    public ItemSize size;
    public ItemSpacing position;
    public List features;
    public ListAdapter2 itemAdapter;
    public Parcelable savedState;
    public LinearLayoutManager layoutManager;
    public boolean expanded;
    public boolean hasRatings;

    public RatingSectionController(View view, Context context, int colorAttr, Orientation callbacks) {
        this.context = context;
        this.colorAttr = colorAttr;
        this.callbacks = callbacks;
        this.viewRef = new WeakReference(view);
        // With these defaults, labels sit at the top and hasRatingInfo returns false until
        // features includes RATING.
        this.size = ItemSize.SMALL;
        this.position = ItemSpacing.TOP;
        this.features = EmptyList.INSTANCE;
    }

    /**
     * str is the about-results text and list holds the rated items. The method works in four
     * passes, each fetching the view again, so a collected view skips that pass. The last step
     * opens the info dialog again if one was requested and none is showing.
     */
    public final void updateView(String str, List list) {
        LinearLayout linearLayout3;
        LinearLayout linearLayout4;
        TextView textView;
        ImageView imageView5;
        ImageView imageView6;
        View viewFindViewById;
        TextView textView2;
        TextView textView3;
        ImageView imageView7;
        ImageView imageView8;
        View viewFindViewById2;
        View viewFindViewById3;
        View view = (View) this.viewRef.get();
        if (view != null) {
            linearLayout4 = (LinearLayout) view.findViewById(R.id.aboutRatingLabelTopContainer);
            if (linearLayout4 != null) {
                // 0 and 8 are View.VISIBLE and View.GONE, so only the container on the position's
                // side is shown.
                linearLayout4.setVisibility(this.position == ItemSpacing.TOP ? 0 : 8);
            }
            linearLayout3 = (LinearLayout) view.findViewById(R.id.aboutRatingLabelBottomContainer);
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(this.position == ItemSpacing.BOTTOM ? 0 : 8);
            }
        }
        View view3 = (View) this.viewRef.get();
        if (view3 != null) {
            // A null or empty list hides both labels whatever the position; otherwise only the
            // label on the position's side shows.
            if (list == null || list.isEmpty()) {
                View viewFindViewById4 = view3.findViewById(R.id.aboutRatingLabelBottom);
                if (viewFindViewById4 != null) {
                    viewFindViewById4.setVisibility(8);
                }
                View viewFindViewById5 = view3.findViewById(R.id.aboutRatingLabelTop);
                if (viewFindViewById5 != null) {
                    viewFindViewById5.setVisibility(8);
                }
            } else {
                View viewFindViewById6 = view3.findViewById(R.id.aboutRatingLabelBottom);
                if (viewFindViewById6 != null) {
                    viewFindViewById6.setVisibility(this.position == ItemSpacing.BOTTOM ? 0 : 8);
                }
                View viewFindViewById7 = view3.findViewById(R.id.aboutRatingLabelTop);
                if (viewFindViewById7 != null) {
                    viewFindViewById7.setVisibility(this.position == ItemSpacing.TOP ? 0 : 8);
                }
            }
        }
        View view4 = (View) this.viewRef.get();
        if (view4 != null) {
            textView3 = (TextView) view4.findViewById(R.id.aboutRatingAboutResultsTopText);
            textView2 = (TextView) view4.findViewById(R.id.aboutRatingAboutResultsBottomText);
            // A null text hides both text views; otherwise the text goes into the view on the
            // position's side and the other view is hidden.
            if (str == null) {
                if (textView3 != null) {
                    textView3.setVisibility(8);
                }
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
            } else if (this.position == ItemSpacing.TOP) {
                if (textView3 != null) {
                    textView3.setText(str);
                    textView = textView3;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setVisibility(0);
                }
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
            } else {
                if (textView2 != null) {
                    textView2.setText(str);
                    textView = textView2;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setVisibility(0);
                }
                if (textView3 != null) {
                    textView3.setVisibility(8);
                }
            }
        }
        View view5 = (View) this.viewRef.get();
        if (view5 != null) {
            ColorScheme colorScheme = ColorScheme.WHITE;
            // Every icon in both containers gets the same tint, whichever container is visible.
            int themeColor = PushUtils.getThemeColor(this.context, this.colorAttr);
            View viewFindViewById8 = view5.findViewById(R.id.aboutRatingLabelTopContainer);
            View viewFindViewById9 = view5.findViewById(R.id.aboutRatingLabelBottomContainer);
            if (viewFindViewById8 != null) {
                imageView5 = (ImageView) viewFindViewById8.findViewById(R.id.ratingShowLabelFirstIcon);
            } else {
                imageView5 = null;
            }
            if (imageView5 != null) {
                imageView5.setColorFilter(themeColor);
            }
            if (viewFindViewById9 != null) {
                imageView6 = (ImageView) viewFindViewById9.findViewById(R.id.ratingShowLabelFirstIcon);
            } else {
                imageView6 = null;
            }
            if (imageView6 != null) {
                imageView6.setColorFilter(themeColor);
            }
            if (viewFindViewById8 != null) {
                imageView7 = (ImageView) viewFindViewById8.findViewById(R.id.ratingShowLabelSecondIcon);
            } else {
                imageView7 = null;
            }
            if (imageView7 != null) {
                imageView7.setColorFilter(themeColor);
            }
            if (viewFindViewById9 != null) {
                imageView8 = (ImageView) viewFindViewById9.findViewById(R.id.ratingShowLabelSecondIcon);
            } else {
                imageView8 = null;
            }
            if (imageView8 != null) {
                imageView8.setColorFilter(themeColor);
            }
            if (viewFindViewById8 != null) {
                viewFindViewById2 = viewFindViewById8.findViewById(R.id.ratingShowLabelContainer);
            } else {
                viewFindViewById2 = null;
            }
            if (viewFindViewById9 != null) {
                viewFindViewById3 = viewFindViewById9.findViewById(R.id.ratingShowLabelContainer);
            } else {
                viewFindViewById3 = null;
            }
            if (viewFindViewById2 != null) {
                // Each listener keeps the list from this call, so clicks work with the data of the
                // latest update; 0 is passed for the top container and 1 for the bottom.
                viewFindViewById2.setOnClickListener(new RatingLabelClickListener(this, list, 0));
            }
            if (viewFindViewById2 != null) {
                ViewUtils.applyClickFeedback(viewFindViewById2);
            }
            if (viewFindViewById3 != null) {
                viewFindViewById3.setOnClickListener(new RatingLabelClickListener(this, list, 1));
            }
            if (viewFindViewById3 != null) {
                ViewUtils.applyClickFeedback(viewFindViewById3);
            }
        }
        // A showing dialog is left alone; otherwise a new one is built from this call's list.
        if (this.pendingDialog) {
            Dialog shownDialog = this.dialog;
            if (shownDialog != null && shownDialog.isShowing()) {
                return;
            }
            showDialog(hasRatingInfo(list));
        }
    }

    /**
     * Returns true only when features contains RATING and at least one item has a non-null rating
     * and a ratingCount that is neither null nor zero. Each element is cast to Source, so the list
     * must hold only Source items. Example: items with (rating 4.5, count 0) and (rating null,
     * count 10) give false; adding an item with (rating 3.0, count 2) gives true.
     */
    public final boolean hasRatingInfo(List list) {
        boolean z;
        if (this.features.contains(SourceFeature.RATING) && list != null) {
            Iterable iterable = (Iterable) list;
            // An empty collection returns false without iterating; an iterable that is not a
            // Collection always goes through the loop.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Item li = (Item) it.next();
                    if (((Source) li).rating != null) {
                        Integer num = ((Source) li).ratingCount;
                        if (num == null || (num != null && num.intValue() == 0)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Does nothing while the current dialog is showing. Otherwise it always includes the
     * about-results section, and adds the unverified-reviews section when z is true. Each call
     * replaces the dialog field with the new dialog.
     */
    public final void showDialog(boolean z) {
        Dialog currentDialog = this.dialog;
        if (currentDialog == null || !currentDialog.isShowing()) {
            // Set before the dialog is built; updateView reads it to decide whether to open the
            // dialog again.
            this.pendingDialog = true;
            if (z) {
                List sections = CollectionsKt.listOf(new RatingInfoSection[]{RatingInfoSection.ABOUT_RESULTS, RatingInfoSection.REVIEWS_ARENT_VERIFIED});
                this.dialog = new RatingInfoDialog(this.context, this.colorAttr, sections);
                // The dismiss handler is attached before show, so a dismissal always reaches it.
                this.dialog.setOnDismissListener(new DismissHandler(this, 2));
                RatingInfoDialog ratingInfoDialog = this.dialog;
                if (ratingInfoDialog != null) {
                    ratingInfoDialog.show();
                }
                return;
            }
            List sections2 = CollectionsKt.listOf(RatingInfoSection.ABOUT_RESULTS);
            this.dialog = new RatingInfoDialog(this.context, this.colorAttr, sections2);
            this.dialog.setOnDismissListener(new DismissHandler(this, 2));
            RatingInfoDialog ratingInfoDialog2 = this.dialog;
            if (ratingInfoDialog2 != null) {
                ratingInfoDialog2.show();
            }
        }
    }
}
