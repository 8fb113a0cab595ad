/*
 * One View.OnClickListener serves several click behaviours: kind picks the branch onClick runs,
 * and first and second carry that branch's objects, which are cast only when a click arrives.
 * Nothing checks at construction that the objects suit the kind, so a mismatch shows up as a
 * ClassCastException on the first click. Kinds 0 to 6 have their own branches, and every other
 * value falls to the default adapter-item branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;

   public ClickHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Argument order differs from the other constructor: second comes before first.
    */
   public ClickHandler(int kind, Object second, boolean flag, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Integer position = null;
      Object first = this.first;
      Object second = this.second;
      switch(kind) {
         case 0: {
            // Kind 0: first is the display controller and second the Activity. Callbacks hear of
            // the click dismissal before dismiss runs, and the message and callbacks are cleared
            // afterwards so the controller keeps neither reference.
            MessageDisplayController controller = (MessageDisplayController)first;
            MessageDisplayCallbacks callbacks = controller.displayCallbacks;
            if (callbacks != null) {
               ((MessageCallbacksImpl)callbacks).messageDismissed(DismissType.CLICK);
            }

            Activity activity = (Activity)second;
            FiamLog.logd("Dismissing fiam");
            controller.dismiss(activity);
            controller.inAppMessage = null;
            controller.displayCallbacks = null;
            return;
         }
         case 1: {
            // Kind 1 holds the Activity only weakly, so the callback runs only while that Activity
            // is still reachable; otherwise the click does nothing.
            Reference reference = (WeakReference)second;
            if (reference.get() != null) {
               ((ActivityCallback)first).onActivity((Activity)reference.get());
            }

            return;
         }
         case 2: {
            // Kinds 2 and 4 differ only in holder type, fragment class and the fragment field that
            // takes the click. A holder with no item ignores the click, and any Error or
            // RuntimeException is passed to ErrorReporter and then rethrown, so the click still
            // fails.
            SuggestionViewHolder holder = (SuggestionViewHolder)second;
            SuggestionClickListener listener = (SuggestionClickListener)first;
            SuggestionItem item = holder.item;
            if (item != null) {
               try {
                  int adapterPosition = holder.getAdapterPosition();
                  AutocompleteImplFragment fragment = (AutocompleteImplFragment)listener.fragment;
                  try {
                     fragment.g.onSuggestionClicked(item, adapterPosition);
                  } catch (Error | RuntimeException e) {
                     ErrorReporter.report(e);
                     throw e;
                  }
               } catch (Error | RuntimeException e) {
                  ErrorReporter.report(e);
                  throw e;
               }
            }

            return;
         }
         case 3: {
            LinkTarget target = (LinkTarget)second;
            LinkClickContext clickContext = (LinkClickContext)first;
            Context context = clickContext.context;
            // The link opens first; tracking follows only after open returns and is skipped when
            // no tracker is set.
            LinkOpener.open(target, context, clickContext.payload);
            ClickTracker tracker = clickContext.clickTracker;
            if (tracker != null) {
               tracker.trackClick(context, 7);
            }

            return;
         }
         case 4: {
            SuggestionRowViewHolder holder = (SuggestionRowViewHolder)second;
            SuggestionClickListener listener = (SuggestionClickListener)first;
            SuggestionItem item = holder.item;
            if (item != null) {
               try {
                  int adapterPosition = holder.getAdapterPosition();
                  BaseAutocompleteImplFragment fragment = (BaseAutocompleteImplFragment)listener.fragment;
                  try {
                     fragment.h.onSuggestionClicked(item, adapterPosition);
                  } catch (Error | RuntimeException e) {
                     ErrorReporter.report(e);
                     throw e;
                  }
               } catch (Error | RuntimeException e) {
                  ErrorReporter.report(e);
                  throw e;
               }
            }

            return;
         }
         case 5: {
            View textView = (TextView)second;
            LinkDialog dialog = (LinkDialog)first;
            // Kind 5 sends the VIEW intent even when the dialog has no link, with null data in
            // that case.
            Intent intent = new Intent("android.intent.action.VIEW");
            WebLink link = dialog.details.link;
            intent.setData(link != null ? link.uri : null);
            try {
               textView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
               // no app can open the link, show the fallback dialog instead
               new FallbackDialog(Objects.requireNonNull(textView.getContext()), dialog.config).show();
            }

            return;
         }
         case 6: {
            DialogLauncher launcher = (DialogLauncher)second;
            LinkDetails details = (LinkDetails)first;
            // Kind 6 builds and shows a new LinkDialog on every click, from the launcher's context
            // and config.
            new LinkDialog((Context)launcher.context, launcher.config, details).show();
            return;
         }
         default: {
            // Default: a binding position of -1 leaves position null and the click is dropped;
            // otherwise the adapter's onItemClick gets the index, so position 3 invokes it with 3.
            int bindingAdapterPosition = ((ItemViewHolder)second).getBindingAdapterPosition();
            Integer boxedPosition = bindingAdapterPosition;
            if (bindingAdapterPosition != -1) {
               position = boxedPosition;
            }

            if (position != null) {
               ItemAdapter adapter = (ItemAdapter)first;
               int index = position.intValue();
               adapter.onItemClick.invoke(index);
            }

            return;
         }
      }
   }
}
