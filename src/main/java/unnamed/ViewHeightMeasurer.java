/*
 * One-argument function that measures the given View with the stored width and height MeasureSpecs
 * and returns the resulting measured height boxed as an Integer.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class ViewHeightMeasurer extends Lambda implements Function1 {
    public final int heightSpec;
    public final int widthSpec;

    public ViewHeightMeasurer(int i, int i2) {
        super(1);
        this.widthSpec = i;
        this.heightSpec = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // A null argument throws NullPointerException here, before measuring.
        it.getClass();
        it.measure(this.widthSpec, this.heightSpec);
        return Integer.valueOf(it.getMeasuredHeight());
    }
}
