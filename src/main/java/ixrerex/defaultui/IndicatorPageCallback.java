/*
 * On each page selection, copies the selected position into the indicator view's active index and
 * invalidates the view so its next draw shows the new page.
 */
package ixrerex.defaultui;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrerex.defaultui.view.IndicatorView;

public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {

    public final IndicatorView indicatorView;

    public IndicatorPageCallback(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onPageSelected(int position) {
        this.indicatorView.indicatorActive = position;
        this.indicatorView.invalidate();
    }
}
