/*
 * Routes ValueAnimator update callbacks to one of eight behaviours, chosen by the integer kind
 * given at construction, so one listener class serves several unrelated animated targets. The
 * target is stored untyped and cast inside each branch, so kind and target type must agree or the
 * cast throws ClassCastException. Kinds 0, 2 and 4 update fields of the target directly. The other
 * kinds pass the animator to a static helper on the target's class.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.camera.view.ScreenFlashView;

import com.airbnb.lottie.LottieDrawable;
import com.ixrerex.core.extraction.docfinder.overlay.DocFinderOverlay;
import com.ixrerex.defaultui.view.nfcanimation.NfcUsPassportHelpAnimation;
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowHoldStillAnimation;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InterpolatedAnimation animation = (InterpolatedAnimation) obj;
                // Reads the fraction from the target's own animator, not from the one passed in,
                // runs it through the interpolator, and stores the result in the shared progress
                // holder.
                animation.progressHolder.progress = animation.interpolator.getInterpolation(animation.animator.getAnimatedFraction());
                return;
            case 1:
                DocFinderOverlay.a((DocFinderOverlay) obj, valueAnimator);
                return;
            case 2:
                FadeAnimator fadeAnimator = (FadeAnimator) obj;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeAnimator.view.setAlpha(floatValue);
                return;
            case 3:
                LottieDrawable.h((LottieDrawable) obj, valueAnimator);
                return;
            case 4:
                FadingDrawable drawable = (FadingDrawable) obj;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Turns the animated value into a paint alpha from 0 to 255; for example, 0.5
                // becomes 127.5, which is truncated to 127. The raw float is kept in the alpha
                // field.
                drawable.paint.setAlpha((int) (floatValue2 * 255.0f));
                drawable.alpha = floatValue2;
                return;
            case 5:
                NfcUsPassportHelpAnimation.i((NfcUsPassportHelpAnimation) obj, valueAnimator);
                return;
            case 6:
                ScreenFlashView.a((ScreenFlashView) obj, valueAnimator);
                return;
            // Any kind outside 0 to 6 lands here, so an unexpected kind paired with some other
            // target type throws ClassCastException.
            default:
                ShowHoldStillAnimation.a((ShowHoldStillAnimation) obj, valueAnimator);
                return;
        }
    }
}
