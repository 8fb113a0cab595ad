/*
 * Dialog fragment that shows a BottomSheetDialog and, when the sheet's behavior allows it and the
 * dialog dismisses with animation, hides the sheet first and defers the real dismissal. dismiss
 * and dismissAllowingStateLoss both go through dismissInternal and fall back to the superclass
 * when it returns false. The requested variant is kept in waitingForDismissAllowingStateLoss, so
 * that dismissAfterAnimation, run once the sheet is hidden, finishes with the matching superclass
 * call.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissableDialogFragment extends AppCompatDialogFragment {
   /**
    * Records which dismissal variant was requested while the sheet animates toward hidden;
    * dismissAfterAnimation reads it later.
    */
   private boolean waitingForDismissAllowingStateLoss;

   public DismissableDialogFragment() {
      super();
   }

   // Completes a dismissal that waited for the sheet to finish hiding.
   public static void dismissAfterAnimation(DismissableDialogFragment fragment) {
      if (fragment.waitingForDismissAllowingStateLoss) {
         fragment.superDismissAllowingStateLoss();
         return;
      }
      fragment.superDismiss();
   }

   /**
    * Returns true when this method takes over the dismissal, done at once if the sheet is already
    * hidden or deferred until hiding ends; false tells the caller to dismiss normally.
    */
   public final boolean dismissInternal(final boolean allowingStateLoss) {
      boolean handled = false;
      Dialog dialog = this.getDialog();
      if (dialog instanceof BottomSheetDialog) {
         BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
         BottomSheetBehavior behavior = sheetDialog.getBehavior();
         // The animated path runs only when both behavior.T and the dialog's dismissWithAnimation
         // are true; otherwise nothing changes and false is returned.
         if (behavior.T && sheetDialog.dismissWithAnimation) {
            byte hiddenState = 5;
            this.waitingForDismissAllowingStateLoss = allowingStateLoss;
            int state = behavior.Y;
            // The sheet is already hidden, so there is nothing to animate and the requested
            // variant runs immediately.
            if (state == hiddenState) {
               if (allowingStateLoss) {
                  super.dismissAllowingStateLoss();
               } else {
                  super.dismiss();
               }
            } else {
               // Before hiding, the dialog's own bottomSheetCallback is removed from the
               // behavior's callback list.
               boolean isSheetDialog = this.getDialog() instanceof BottomSheetDialog;
               DismissCallback callback;
               ArrayList callbacks;
               if (isSheetDialog) {
                  dialog = this.getDialog();
                  BottomSheetDialog currentDialog = (BottomSheetDialog) dialog;
                  BottomSheetBehavior currentBehavior = currentDialog.behavior;
                  callback = currentDialog.bottomSheetCallback;
                  callbacks = currentBehavior.j0;
                  callbacks.remove(callback);
               }

               // The new DismissCallback is added only if the list holds no equal callback, which
               // depends on how DismissCallback defines equals.
               callback = new DismissCallback(this, 1);
               callbacks = behavior.j0;
               if (!callbacks.contains(callback)) {
                  callbacks = behavior.j0;
                  callbacks.add(callback);
               }

               // Starts hiding the sheet; this branch calls no superclass dismissal, so completion
               // is left to the callback registered above.
               behavior.r(hiddenState);
            }

            handled = true;
         }
      }

      return handled;
   }

   @Override
   public void dismiss() {
      boolean handled = this.dismissInternal(false);
      if (!handled) {
         super.dismiss();
      }
   }

   @Override
   public void dismissAllowingStateLoss() {
      boolean handled = this.dismissInternal(true);
      if (!handled) {
         super.dismissAllowingStateLoss();
      }
   }

   @Override
   public Dialog onCreateDialog(final Bundle savedInstanceState) {
      Context context = this.getContext();
      int theme = this.getTheme();
      BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
      return dialog;
   }

   /**
    * These helpers let the static dismissAfterAnimation call the superclass dismissal directly,
    * skipping the overrides that would route through dismissInternal again.
    */
   private void superDismissAllowingStateLoss() {
      super.dismissAllowingStateLoss();
   }

   private void superDismiss() {
      super.dismiss();
   }
}
