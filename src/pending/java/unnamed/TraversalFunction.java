/*
 * Adapts two node-callback helpers to Function1. Both share an AnimationState target, and kind
 * picks whether invoke passes it with a TraversableNode to ClickableKt.b or with a SelectableInfo
 * to SelectionLayoutKt.a.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class TraversalFunction implements Function1 {
   public final int kind;

   public final AnimationState target;

   public TraversalFunction(AnimationState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      // Kind 0 takes the clickable path and any other kind takes the selection path; the argument
      // must have that path's type, or the cast throws.
      switch (this.kind) {
         case 0:
            AnimationState clickTarget = this.target;
            TraversableNode node = (TraversableNode)arg;
            result = ClickableKt.b(clickTarget, node);
            break;
         default:
            AnimationState selectionTarget = this.target;
            result = SelectionLayoutKt.a(selectionTarget, (SelectableInfo)arg);
      }

      return result;
   }
}
