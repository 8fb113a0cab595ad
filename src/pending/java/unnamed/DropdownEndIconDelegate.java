/*
 * Drives an end icon on a text input that scales and fades in while the edit text or the inherited
 * anchor view has focus and the text is non-empty, and fades out otherwise. Durations and
 * interpolators are read from the layout's context once, at construction. createAnimators must run
 * before any path that reaches setEndIconAnimated, because that method starts and cancels the
 * animators it builds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class DropdownEndIconDelegate extends EndIconBehavior {

    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public EditText editText;
    public final ClickHandler clickListener = new ClickHandler(this, 2);

    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);

    public final int scaleDuration;
    public final int fadeDuration;

    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;

    public DropdownEndIconDelegate(TextInputHost textInputLayout) {
        super(textInputLayout);
        // All four timing values are final, so a later theme change does not reach an existing
        // delegate.
        fadeDuration =
                MessageFormatter.resolveInt(
                        textInputLayout.getContext(),
                        2130969658,
                        100
                );

        scaleDuration =
                MessageFormatter.resolveInt(
                        textInputLayout.getContext(),
                        2130969658,
                        150
                );

        fadeInterpolator =
                MessageFormatter.resolveInterpolator(
                        textInputLayout.getContext(),
                        2130969667,
                        Motion.LINEAR
                );

        scaleInterpolator =
                MessageFormatter.resolveInterpolator(
                        textInputLayout.getContext(),
                        2130969665,
                        Motion.DECELERATE
                );
    }

    @Override
    public final void setUp() {
        // Animates only while the inherited host has no trailingText; onEndIconChanged acts under
        // the reverse condition.
        if (endIconHost.trailingText == null) {
            setEndIconAnimated(shouldShowEndIcon());
        }
    }

    @Override
    public final int getStringResId() {
        return 2132082973;
    }

    @Override
    public final int getIconRes() {
        return 2131231496;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        // Sets visibility directly, without animation; passing null hides the icon because
        // shouldShowEndIcon then returns false.
        this.editText = editText;
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onEndIconChanged(boolean hasEndIcon) {
        if (endIconHost.trailingText != null) {
            setEndIconAnimated(hasEndIcon);
        }
    }

    @Override
    public final void createAnimators() {
        // The show set scales from 0.8 to 1.0 and fades from 0 to 1 at the same time, while the
        // hide animator only fades from 1 to 0.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
        scaleAnimator.setInterpolator(scaleInterpolator);
        scaleAnimator.setDuration(scaleDuration);

        scaleAnimator.addUpdateListener(
                new FadeScaleAnimatorListener(this, 1)
        );

        ValueAnimator showFadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showFadeAnimator.setInterpolator(fadeInterpolator);
        showFadeAnimator.setDuration(fadeDuration);

        showFadeAnimator.addUpdateListener(
                new FadeScaleAnimatorListener(this, 0)
        );

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(scaleAnimator, showFadeAnimator);

        showAnimatorSet.addListener(
                new AnimatorEndListener(this, 0)
        );

        ValueAnimator hideFadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideFadeAnimator.setInterpolator(fadeInterpolator);
        hideFadeAnimator.setDuration(fadeDuration);

        hideFadeAnimator.addUpdateListener(
                new FadeScaleAnimatorListener(this, 0)
        );

        hideAnimator = hideFadeAnimator;
        hideFadeAnimator.addListener(
                new AnimatorEndListener(this, 1)
        );
    }

    @Override
    public final void postUpdate() {
        // Defers the update to the edit text's message queue; with no edit text attached yet it
        // does nothing.
        if (editText != null) {
            editText.post(new PostRunnable(this, 14));
        }
    }

    /**
     * Asking for visible while the show set is idle cancels the hide fade and starts the show set,
     * ending it at once when the icon was already visible so both animators jump to their final
     * values. Asking for visible while the show set is already running changes nothing. Asking for
     * hidden always cancels the show set and restarts the hide fade, even if one is already
     * running.
     */
    public final void setEndIconAnimated(boolean isVisible) {
        // Jump straight to the end state when the icon already has the requested visibility.
        boolean wasVisible = endIconHost.isEndIconVisible() == isVisible;
        if (isVisible && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (wasVisible) {
                showAnimatorSet.end();
            }
        } else if (!isVisible) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (wasVisible) {
                hideAnimator.end();
            }
        }
    }

    /**
     * True only when an edit text is attached, it or the anchor view has focus, and it holds at
     * least one character; a focused but empty field gives false.
     */
    public final boolean shouldShowEndIcon() {
        return editText != null
                && (editText.hasFocus() || anchorView.hasFocus())
                && editText.getText().length() > 0;
    }
}
