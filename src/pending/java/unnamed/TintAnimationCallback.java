/*
 * Keeps an animated drawable tinted from its owner's ColorStateList: one resolved color is applied
 * while the animation runs, and the full list is restored when it ends.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class TintAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final TintOwner owner;

    public TintAnimationCallback(TintOwner tintOwner) {
        this.owner = tintOwner;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // The tint is read from the owner at each call, so a change between start and end is
        // picked up; a null list leaves the drawable's tint untouched.
        ColorStateList colorStateList = this.owner.tintList;
        if (colorStateList != null) {
            // Restoring the whole list lets the drawable follow later state changes again.
            drawable.setTintList(colorStateList);
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        TintOwner tintOwner = this.owner;
        ColorStateList colorStateList = tintOwner.tintList;
        if (colorStateList != null) {
            // While the animation runs, one fixed color is used: the one matching the owner's
            // stateSet, or the list's default color when no state matches.
            drawable.setTint(colorStateList.getColorForState(tintOwner.stateSet, colorStateList.getDefaultColor()));
        }
    }
}
