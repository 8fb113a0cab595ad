/*
 * Reports bounds taken from a CarouselLayoutManager. a returns its height, b its left padding and
 * c its width minus right padding, while d and e always return zero.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends v80 {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutHelper(CarouselLayoutManager layoutManager) {
        super(1);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int a() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int b() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int c() {
        CarouselLayoutManager lm = this.layoutManager;
        // For example, a width of 400 with right padding 16 gives 384.
        return lm.getWidth() - lm.getPaddingRight();
    }

    @Override
    public final int e() {
        return 0;
    }
}
