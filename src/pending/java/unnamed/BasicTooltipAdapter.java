/*
 * Captures the arguments for one of two Compose composables, a basic tooltip box or a
 * swipe-to-dismiss box, so the call can be replayed later as a two-argument invoker that takes a
 * Composer and a changed-flags integer. Each constructor fixes kind and fills the shared fields.
 * invoke switches on kind, casts the fields back to the types that constructor stored, and
 * forwards them with the composer to BasicTooltipKt.k or SwipeToDismissBoxKt.e.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

public final class BasicTooltipAdapter implements BinaryInvoker {
   // 0 = basic tooltip box, otherwise swipe-to-dismiss box
   public final int kind;
   /**
    * Holds the position provider for kind 0 and the dismiss state for kind 1, so invoke casts it
    * according to kind.
    */
   public final Object state;
   public final Invoker content;
   /**
    * Holds the BasicTooltipState for kind 0 but the second content lambda for kind 1, so any
    * reader must check kind before using it.
    */
   public final Object tooltipState;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean checked;
   public final boolean visible;
   public final Invoker onDismiss;
   public final int x;
   public final int y;

   public BasicTooltipAdapter(final PopupPositionProvider positionProvider, final BinaryInvoker content, final BasicTooltipState tooltipState, final Modifier modifier, final boolean enabled, final boolean checked, final boolean visible, final BinaryInvoker onDismiss, final int x, final int y) {
      this.kind = 0;
      this.state = positionProvider;
      this.content = content;
      this.tooltipState = tooltipState;
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.visible = visible;
      this.onDismiss = onDismiss;
      this.x = x;
      this.y = y;
   }

   /**
    * Kind 1 has no tooltip state, so its second content lambda is stored in the tooltipState field
    * instead.
    */
   public BasicTooltipAdapter(final SwipeToDismissBoxState dismissState, final ContentInvoker content, final Modifier modifier, final boolean enabled, final boolean checked, final boolean visible, final DismissInvoker onDismiss, final ContentInvoker secondContent, final int x, final int y) {
      this.kind = 1;
      this.state = dismissState;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.visible = visible;
      this.onDismiss = onDismiss;
      this.tooltipState = secondContent;
      this.x = x;
      this.y = y;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            PopupPositionProvider positionProvider = (PopupPositionProvider) this.state;
            BinaryInvoker content = (BinaryInvoker) this.content;
            BasicTooltipState tooltipState = (BasicTooltipState) this.tooltipState;
            BinaryInvoker onDismiss = (BinaryInvoker) this.onDismiss;
            Composer composer = (Composer) composerArg;
            // Unboxing fails with ClassCastException if changedArg is not an Integer, or
            // NullPointerException if it is null.
            int changed = (Integer) changedArg;
            return BasicTooltipKt.k(positionProvider, content, tooltipState, modifier, enabled, checked, visible, onDismiss, x, y, composer, changed);
         }
         // Any kind other than 0 takes this branch; only the two constructors set kind, to 0 or 1.
         default: {
            SwipeToDismissBoxState dismissState = (SwipeToDismissBoxState) this.state;
            ContentInvoker content = (ContentInvoker) this.content;
            DismissInvoker onDismiss = (DismissInvoker) this.onDismiss;
            ContentInvoker secondContent = (ContentInvoker) this.tooltipState;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return SwipeToDismissBoxKt.e(dismissState, content, modifier, enabled, checked, visible, onDismiss, secondContent, x, y, composer, changed);
         }
      }
   }
}
