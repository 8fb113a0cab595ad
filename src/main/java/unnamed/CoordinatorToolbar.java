/*
 * Abstract Toolbar base that declares a CoordinatorLayout attached behavior but leaves getBehavior
 * to subclasses; defaultMode is fixed at zero.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {
   public static final int defaultMode;

   static {
      defaultMode = 0;
   }

   protected CoordinatorToolbar(Context context) {
      super(context);
   }
}
