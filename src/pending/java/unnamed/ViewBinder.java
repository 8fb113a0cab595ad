/*
 * A callback bound to a PlaceDetailsController, with mode choosing what invoke does. Mode 0
 * scrolls to the tab and ignores the input. Mode 1 updates a count label and icon visibility from
 * the selected item, then posts a DeferredCall for the header image. Mode 2 posts a DeferredCall
 * for the primary image with its footer icon, and any other mode does the same for the secondary
 * image with its footer text. Every branch returns UnitResult.INSTANCE, and every mode except 0
 * casts the input to ImageState.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder implements Function1 {
   public final int mode;
   public final PlaceDetailsController fragment;

   public ViewBinder(PlaceDetailsController fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      UnitResult unit = UnitResult.INSTANCE;
      PlaceDetailsController controller = this.fragment;
      switch (mode) {
         case 0:
            controller.scrollToTab();
            return unit;
         case 1: {
            LazyRef tertiaryIcon = controller.tertiaryIconLazy;
            View view = controller.view;
            ImageState state = (ImageState)input;
            PlaceDetailsViewModel viewModel = controller.viewModel;
            ItemData item = (ItemData)viewModel.selectedItem.getValue();
            int count;
            // The count is the size of the selected item's list. A missing item or a null list
            // gives 0.
            if (item != null) {
               List items = ((Source)item).items;
               if (items != null) {
                  count = items.size();
               } else {
                  count = 0;
               }
            } else {
               count = 0;
            }

            // The label and icon are shown only when count is non-zero and the first tab's live
            // value is not ImageState.NONE; visibility 0 is VISIBLE and 8 is GONE. The label text
            // is a plural string chosen by count, with count as its format argument. Example:
            // count 3 selects the form for 3 and formats 3 into it.
            if (count != 0 && !Intrinsics.areEqual(((LiveData)viewModel.tabState.liveDataList.get(0)).getValue(), ImageState.NONE)) {
               Object label = controller.secondaryIconLazy.getValue();
               // Calling getClass on a lazy value throws NullPointerException when that value is
               // null, before the cast.
               label.getClass();
               ((TextView)label).setText(view.getResources().getQuantityString(2131951617, count, Integer.valueOf(count)));
               Object icon = tertiaryIcon.getValue();
               icon.getClass();
               ((View)icon).setVisibility(0);
            } else {
               Object icon = tertiaryIcon.getValue();
               icon.getClass();
               ((View)icon).setVisibility(8);
            }

            // state is null-checked through getClass before it is captured in the deferred call.
            state.getClass();
            ImageView headerImage = controller.getHeaderImage();
            View[] views = new View[2];
            Object header = controller.headerImageLazy.getValue();
            header.getClass();
            views[0] = (View)header;
            // The header image's parent is cast to View, so it must be a View and not another kind
            // of ViewParent.
            ViewParent parent = controller.getHeaderImage().getParent();
            views[1] = (View)parent;
            // Posting queues the work on the view's message queue, so it runs after the current
            // callback returns rather than inline.
            view.post(new DeferredCall(controller, state, headerImage, views));
            return unit;
         }
         case 2: {
            ImageState state = (ImageState)input;
            state.getClass();
            ImageView image = controller.getPrimaryImage();
            View[] views = new View[1];
            Object footer = controller.footerIconLazy.getValue();
            footer.getClass();
            views[0] = (View)footer;
            // Same pattern as mode 1, but only the footer icon is handed over, with no count or
            // visibility update.
            DeferredCall call = new DeferredCall(controller, state, image, views);
            controller.view.post(call);
            return unit;
         }
         default: {
            ImageState state = (ImageState)input;
            state.getClass();
            ImageView image = controller.getSecondaryImage();
            View[] views = new View[1];
            Object footer = controller.footerTextLazy.getValue();
            footer.getClass();
            views[0] = (View)footer;
            // The default branch covers mode 3 and every other value, including negative ones, and
            // works on the secondary image and the footer text.
            DeferredCall call = new DeferredCall(controller, state, image, views);
            controller.view.post(call);
            return unit;
         }
      }
   }
}
