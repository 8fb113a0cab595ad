/*
 * Caches the width and ascent of a string drawn with its own TextPaint and applies a DrawableState
 * to that paint, then notifies a weakly held view. textDirty marks when the cached measurements
 * may not match the paint: applyState sets it and measureText clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextViewHelper {
    public final TextPaint paint = new TextPaint(1);
    public final TextPaintCallback paintCallback = new TextPaintCallback(this, 1);

    public float textAscent;
    public float textWidth;
    public boolean textDirty = true;

    public WeakReference viewRef = new WeakReference(null);

    public DrawableState state;

    public TextViewHelper(StatefulView view) {
        this.viewRef = new WeakReference(view);
    }

    public final void measureText(String text) {
        Paint textPaint = this.paint;
        // Null text measures as zero width and zero ascent; the ascent is made positive because
        // font metrics report it as a negative offset above the baseline.
        float width = text == null ? 0.0f : textPaint.measureText(text, 0, text.length());
        this.textWidth = width;

        float ascent = text != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.textAscent = ascent;

        this.textDirty = false;
    }

    public final void applyState(DrawableState newState, Context context) {
        // Applying the same state object again does nothing, not even a view refresh.
        if (this.state != newState) {
            this.state = newState;

            Reference viewReference = this.viewRef;

            if (newState != null) {
                TextPaint textPaint = this.paint;
                TextPaintCallback callback = this.paintCallback;

                newState.applyBefore(context, textPaint, callback);

                StatefulView view = (StatefulView) viewReference.get();
                if (view != null) {
                    // The view's drawable state is copied into the paint between applyBefore and
                    // applyAfter.
                    textPaint.drawableState = view.getState();
                }

                newState.applyAfter(context, textPaint, callback);
                this.textDirty = true;
            }

            // The view is refreshed even when the new state is null, and a view that has already
            // been collected is skipped.
            StatefulView stateView = (StatefulView) viewReference.get();
            if (stateView != null) {
                stateView.refresh();
                stateView.onStateChange(stateView.getState());
            }
        }
    }
}
