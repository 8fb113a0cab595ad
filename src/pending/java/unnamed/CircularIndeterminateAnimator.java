/*
 * Drives an indeterminate circular progress indicator with two lazily built ObjectAnimators: a
 * linear, endlessly repeating one for animationFraction and a single-shot, eased one for
 * completeEndFraction. setupAnimators must run before either animator is touched, and both start
 * and resetAnimation call it first. Each of them also sets the first indicator back to the spec's
 * first color and zeroes startProgress. Durations scale with spec.durationScale.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class CircularIndeterminateAnimator extends IndeterminateAnimator {
    public static final int[] START_OFFSETS_FIRST = new int[]{0, 1350, 2700, 4050};
    public static final int[] START_OFFSETS_SECOND = new int[]{667, 2017, 3367, 4717};
    public static final int[] START_OFFSETS_THIRD = new int[]{1000, 2350, 3700, 5050};
    public static final FloatAnimatorProperty ANIMATION_FRACTION = new FloatAnimatorProperty("animationFraction", 0, Float.class);
    public static final FloatAnimatorProperty COMPLETE_END_FRACTION = new FloatAnimatorProperty("completeEndFraction", 1, Float.class);
    public int index = 0;
    public ObjectAnimator rotationAnimator;
    public Animatable2Compat.AnimationCallback animationCallback = null;
    public ObjectAnimator completeEndAnimator;
    public final CircularProgressSpec spec;
    public float startProgress;
    public float startRotation;
    public final FastOutSlowInInterpolator interpolator;

    public CircularIndeterminateAnimator(CircularProgressSpec spec) {
        this.spec = spec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void stop() {
        // Only the rotation animator is cancelled; a running completeEndAnimator keeps going, and
        // a null field means neither start nor reset has run yet.
        ObjectAnimator objectAnimator = this.rotationAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetAnimation() {
        setupAnimators();
        // Durations are re-read from the spec on every reset because setupAnimators sets them only
        // when it creates the animators. With durationScale 0.5 this gives 2700 ms and 166 ms, the
        // cast truncating 166.5.
        this.rotationAnimator.setDuration((long) (this.spec.durationScale * 5400.0f));
        this.completeEndAnimator.setDuration((long) (this.spec.durationScale * 333.0f));
        this.index = 0;
        ((ActiveIndicator) this.indicators.get(0)).color = this.spec.indicatorColors[0];
        this.startProgress = 0.0f;
    }

    @Override
    public final void setAnimationCallback(AnimationCallbackAdapter callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void resumeCompleteEnd() {
        // Plays the completion animation once: a running one is left as it is, and if the drawable
        // is hidden the rotation is stopped instead.
        if (this.completeEndAnimator != null) {
            if (!this.completeEndAnimator.isRunning()) {
                if (this.drawable.isVisible()) {
                    this.completeEndAnimator.start();
                } else {
                    this.stop();
                }
            }

        }
    }

    @Override
    public final void start() {
        this.setupAnimators();
        this.index = 0;
        ((ActiveIndicator) this.indicators.get(0)).color = this.spec.indicatorColors[0];
        this.startProgress = 0.0f;
        this.rotationAnimator.start();
    }

    @Override
    public final void clearAnimationCallback() {
        this.animationCallback = null;
    }

    public final void setupAnimators() {
        // The null checks make this idempotent, so repeated start or reset calls reuse the same
        // animators and do not stack extra listeners.
        if (this.rotationAnimator == null) {
            this.rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
            this.rotationAnimator.setDuration((long) (this.spec.durationScale * 5400.0f));
            // A null interpolator makes ValueAnimator fall back to linear timing, and a repeat
            // count of -1 is ValueAnimator.INFINITE.
            this.rotationAnimator.setInterpolator(null);
            this.rotationAnimator.setRepeatCount(-1);
            this.rotationAnimator.addListener(new AnimatorListenerDispatch(this, 1));
        }

        if (this.completeEndAnimator == null) {
            this.completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, new float[]{0.0F, 1.0F});
            this.completeEndAnimator.setDuration((long) (this.spec.durationScale * 333.0f));
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new CompleteEndListener(this));
        }

    }
}
