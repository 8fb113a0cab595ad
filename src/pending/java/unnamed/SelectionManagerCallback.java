/*
 * Two-argument invoker bound to a SelectionManager. For kind 0 it passes a Boolean and a Long to
 * SelectionManager.k; for any other kind it builds context-menu content through
 * SelectionManager_androidKt.c.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

public final class SelectionManagerCallback implements BinaryInvoker {
   public final int kind;
   public final SelectionManager selectionManager;

   public SelectionManagerCallback(final SelectionManager selectionManager, final int kind) {
      this.kind = kind;
      this.selectionManager = selectionManager;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      SelectionManager selectionManager = this.selectionManager;
      switch (kind) {
         case 0:
            return SelectionManager.k(selectionManager, (Boolean) first, (Long) second);
         default: {
            // The argument order differs: here the scope comes first and the Context second, while
            // c takes the Context before the scope.
            TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope) first;
            return SelectionManager_androidKt.c(selectionManager, (Context) second, scope);
         }
      }
   }
}
