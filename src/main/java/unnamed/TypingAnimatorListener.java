/*
 * Listens to an animation and, each time it ends, starts the given AnimatorSet again unless the
 * shared Ref.BooleanRef holds true, then logs the end with the view's hash code. Setting
 * state.element to true from outside stops the restarts, and start, repeat and cancel events do
 * nothing.
 */
package unnamed;

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Ref;

public final class TypingAnimatorListener implements Animator.AnimatorListener {

    public final Ref.BooleanRef state;
    public final AnimatorSet animatorSet;
    public final PriledexTypingOnNativeAnimationView view;

    public TypingAnimatorListener(Ref.BooleanRef state, AnimatorSet animatorSet, PriledexTypingOnNativeAnimationView view) {
        this.state = state;
        this.animatorSet = animatorSet;
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!state.element) {
            animatorSet.start();
        }
        LogHelper.debug(view.hashCode(), "Animation end ", "PriledexSdk");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
