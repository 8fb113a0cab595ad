/*
 * Adds a labelled action to a view's accessibility node, and the label depends on whether the
 * owner's o view is visible right now.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class VisibilityAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final cp2 owner;

   public VisibilityAccessibilityDelegate(cp2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      // The superclass runs first, so the default node setup is kept and the action is added on
      // top of it.
      super.onInitializeAccessibilityNodeInfo(view, info);
      cp2 owner = this.owner;
      // The click label depends on whether the toggled view is visible (0).
      String label;
      if (owner.o.getVisibility() == 0) {
         // The label is read each time the node is initialized, so it follows the current
         // visibility.
         label = owner.getString(2132084418);
      } else {
         label = owner.getString(2132084416);
      }

      info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));
   }
}
