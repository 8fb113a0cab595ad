/*
 * Drawable constant state that pairs a shape model with a RectF. The copy constructor shares the
 * same RectF reference. newDrawable creates a drawable bound to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends ShapeDrawableState {
    public final RectF rect;

    public RectDrawableState(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.rect = rectF;
    }

    public RectDrawableState(RectDrawableState rectDrawableState) {
        super(rectDrawableState);
        this.rect = rectDrawableState.rect;
    }

    @Override
    public final Drawable newDrawable() {
        RectStateDrawable drawable = new RectStateDrawable(this);
        drawable.drawableState = this;
        // drawableState is set explicitly before invalidating, so the first redraw uses this
        // state.
        drawable.invalidateSelf();
        return drawable;
    }
}
