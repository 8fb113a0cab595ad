/*
 * Global-layout callback that detaches the given draw listener from the view's tree observer
 * whenever a layout pass runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final ViewDrawListener listener;
   public final View view;

   public ViewLayoutListener(ViewDrawListener listener, View view) {
      this.listener = listener;
      this.view = view;
   }

   @Override
   public final void onGlobalLayout() {
      // Looks up the observer from the view at callback time rather than keeping one from
      // construction.
      this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
   }
}
