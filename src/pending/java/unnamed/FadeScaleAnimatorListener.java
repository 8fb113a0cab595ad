/*
 * Applies each animation frame's float value to the delegate's icon view. The value becomes the
 * alpha when switchId is 0 and an equal X and Y scale for any other id.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FadeScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int switchId;
    public final DropdownEndIconDelegate holder;

    public FadeScaleAnimatorListener(DropdownEndIconDelegate holder, int switchId)
    {
        this.switchId = switchId;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        switch (this.switchId) {
            case 0:
                // The animator must produce Float values, or the cast fails.
                float alpha = ((Float) animator.getAnimatedValue()).floatValue();
                this.holder.iconView.setAlpha(alpha);
                return;

            default:
                float scale = ((Float) animator.getAnimatedValue()).floatValue();
                this.holder.iconView.setScaleX(scale);
                this.holder.iconView.setScaleY(scale);
        }
    }
}
