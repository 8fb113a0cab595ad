/*
 * Produces one value per call, chosen by the index fixed at construction. Indexes 0 to 23 treat
 * holder as a PlaceDetailsController and return the view with the matching id from its view field,
 * some cast to a concrete widget type. Any other index treats holder as a ResultsController and
 * schedules work on its view. The holder's type must therefore match the index, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ViewLookup implements Function0 {

    /**
     * A negative index, or one above 23, selects the default branch rather than raising an error.
     */
    public final int index;
    public final Object holder;

    public ViewLookup(Object holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null when no view has the id, and casting null succeeds, so a
        // missing view comes back as null. A view of another type throws ClassCastException at the
        // cast, and the uncast cases return a plain View.
        switch (this.index) {
            case 0:
                // For example, index 0 returns the ImageView whose id is
                // placeDetailsAddress_saveButton.
                return (ImageView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsAddress_saveButton);
            case 1:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_summary);
            case 2:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_imItHere);
            case 3:
                return (ImageView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_expandIcon);
            case 4:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsLikeAndSave_save);
            case 5:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_userSearches);
            case 6:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_addExtras);
            case 7:
                return (ImageView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_closeIcon);
            case 8:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsReviews_summary);
            case 9:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsSummaryTextOverview);
            case 10:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsSummaryTopics_topicsCount);
            case 11:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsSummaryLayoutTopicsTitle);
            case 12:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsSummaryImageTitle);
            case 13:
                return (ImageButton) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsSummaryImageCloseIcon);
            case 14:
                return (LinearLayout) ((PlaceDetailsController) this.holder).view.findViewById(R.id.bs_place_details_container);
            case 15:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_extrasCount);
            case 16:
                return (ImageView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsPlaceHours_shareButton);
            case 17:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsTabs_addExtras);
            case 18:
                return (TabLayout) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsTabs_tabs);
            case 19:
                return ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsTabs_sendSuggestions);
            case 20:
                return (ViewPager2) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsTabs_viewPager);
            case 21:
                return (ProgressBar) ((PlaceDetailsController) this.holder).view.findViewById(R.id.headerView_placeNameLoading);
            case 22:
                return (TextView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.headerView_placeAddress);
            case 23:
                return (ImageView) ((PlaceDetailsController) this.holder).view.findViewById(R.id.placeDetailsImageDirections);
            default:
                ResultsController controller = (ResultsController) this.holder;
                ResultsController searchResultsController =
                        controller;
                ResultItem[] results = ResultsController.items;
                View view = controller.view;
                // A null view is reported through throwUninitializedProperty under the name
                // recyclerView; the throw null after it stops execution even if that call returns.
                if (view == null) {
                    RuntimeChecks.throwUninitializedProperty("recyclerView");
                    throw null;
                }
                // post queues the CallbackRunner built with the controller and 24 on the view's
                // message queue, so it runs only after invoke has returned Unit.INSTANCE.
                view.post(new CallbackRunner(searchResultsController, 24));
                return Unit.INSTANCE;
        }
    }
}
