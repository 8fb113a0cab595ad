/*
 * When an animation ends, this animates the container back to zero translation and full opacity.
 * The reset runs for the platform's long animation duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.ViewGroup;

public final class ResetViewAnimatorListener extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final Application application;

   public ResetViewAnimatorListener(ViewGroup container, Application application) {
      this.container = container;
      this.application = application;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // setListener(null) detaches any listener from the view's property animator, so the reset
      // animation does not call back into one.
      this.container
         .animate()
         .translationX(0.0F)
         .translationY(0.0F)
         .alpha(1.0F)
         .setDuration(this.application.getResources().getInteger(android.R.integer.config_longAnimTime))
         .setListener(null);
   }
}
