/*
 * LinearLayout that places and paints its TabLayout's indicator, using the o drawable and the
 * position field a stored on that TabLayout. moveIndicatorToChild and animateIndicatorToPosition
 * set the drawable's horizontal edges and a, and updateIndicatorForOffset lets tabLayout.U set
 * edges between two tab views. draw then fixes the vertical edges from tabLayout.F and paints it.
 * onMeasure may widen the tabs to equal widths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Horizontal strip that holds the tab views of a TabLayout and draws the selected-tab indicator
 * behind them.
 */
public final class SelectedIndicatorLayout extends LinearLayout {

  public static final int INDEX_NONE = 0;
  public ValueAnimator animator;
  public final TabLayout tabLayout;

  public SelectedIndicatorLayout(TabLayout tabLayout, Context context) {
    super(context);
    this.tabLayout = tabLayout;
    // ViewGroups skip draw by default, and clearing the flag lets draw run so the indicator is
    // painted without a background.
    setWillNotDraw(false);
  }

  public final void moveIndicatorToChild(int position) {
    // Leaves the indicator alone when tabLayout.j0 is nonzero and it already has horizontal edges;
    // -1 on both sides counts as none.
    if (tabLayout.j0 != 0
        && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
            || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
      return;
    }

    View selectedTitle = getChildAt(position);
    Drawable indicator = tabLayout.o;
    // Only the left and right come from the tab bounds, truncated toward zero, so 10.7 becomes 10.
    // draw recomputes top and bottom.
    RectF tabBounds = tabLayout.U.getTabBounds(tabLayout, selectedTitle);
    indicator.setBounds(
        (int) tabBounds.left,
        indicator.getBounds().top,
        (int) tabBounds.right,
        indicator.getBounds().bottom);

    // Records the position so animateIndicatorToPosition can skip a request for the tab already
    // shown.
    tabLayout.a = position;
  }

  /** Sets the indicator drawable to a new height, with its top at 0. */
  public final void setIndicatorHeight(int height) {
    TabLayout tabLayout = this.tabLayout;
    Rect bounds = tabLayout.o.getBounds();
    // requestLayout leads to onLayout, which places the indicator horizontally again.
    tabLayout.o.setBounds(bounds.left, 0, bounds.right, height);
    requestLayout();
  }

  public final void updateIndicatorForOffset(View startTitle, View endTitle, float offset) {
    TabLayout tabLayout = this.tabLayout;
    // A missing or zero-width start view collapses the edges to -1..-1. That width of 0 makes draw
    // skip the indicator and moveIndicatorToChild treat it as unplaced.
    if (startTitle != null && startTitle.getWidth() > 0) {
      tabLayout.U.drawTabIndicator(tabLayout, startTitle, endTitle, offset, tabLayout.o);
    } else {
      Drawable indicator = tabLayout.o;
      indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.o.getBounds().bottom);
    }

    // Schedules a redraw on the next animation frame so the new edges show.
    postInvalidateOnAnimation();
  }

  public final void animateIndicatorToPosition(final int position, int duration, boolean shouldAnimate) {
    TabLayout tabLayout = this.tabLayout;
    // Nothing to do when a already equals the target.
    if (tabLayout.a == position) {
      return;
    }

    final View currentTitle = getChildAt(tabLayout.getSelectedTabPosition());
    final View targetTitle = getChildAt(position);
    if (targetTitle == null) {
      // Without a target view, jump straight to the selected tab
      moveIndicatorToChild(tabLayout.getSelectedTabPosition());
    } else {
      // The target is stored before animating, so repeated calls for the same position return
      // early.
      tabLayout.a = position;

      ValueAnimator.AnimatorUpdateListener updateListener =
          new IndicatorAnimatorListener(this, currentTitle, targetTitle);

      // Each animated call builds a new ValueAnimator running 0 to 1 over duration with the
      // tabLayout.V interpolator, and it replaces the animator field.
      if (shouldAnimate) {
        ValueAnimator animator = this.animator = new ValueAnimator();
        animator.setInterpolator(tabLayout.V);
        animator.setDuration(duration);
        animator.setFloatValues(0, 1);
        animator.addUpdateListener(updateListener);
        animator.start();
      } else {
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(updateListener);
      }
    }
  }

  @Override
  public final void draw(Canvas canvas) {

    TabLayout tabLayout = this.tabLayout;
    int indicatorHeight = tabLayout.o.getBounds().height();
    // A negative height means top lies below bottom, so the intrinsic height is used instead.
    if (indicatorHeight < 0) {
      indicatorHeight = tabLayout.o.getIntrinsicHeight();
    }

    int indicatorTop = 0;
    int indicatorBottom = 0;
    // Example with a 48 px strip and a 4 px indicator: 0 gives 44 to 48, 1 gives 22 to 26, 2 gives
    // 0 to 4, and 3 spans 0 to 48. Other values leave 0 to 0.
    switch (tabLayout.F) {
      case 0:
        indicatorTop = getHeight() - indicatorHeight;
        indicatorBottom = getHeight();
        break;
      case 1:
        indicatorTop = (getHeight() - indicatorHeight) / 2;
        indicatorBottom = (getHeight() + indicatorHeight) / 2;
        break;
      case 2:
        indicatorTop = 0;
        indicatorBottom = indicatorHeight;
        break;
      case 3:
        indicatorTop = 0;
        indicatorBottom = getHeight();
        break;
      default:
        break;
    }

    // Edges of -1..-1, or any zero width, mean nothing is painted.
    boolean useDefaultIndicator = tabLayout.o.getBounds().width() > 0;

    if (useDefaultIndicator) { // if drawn with default indicator
      Rect indicatorBounds = tabLayout.o.getBounds();
      tabLayout.o.setBounds(
          indicatorBounds.left, indicatorTop, indicatorBounds.right, indicatorBottom);
      tabLayout.o.draw(canvas);
    }

    // Children draw after the indicator, so the tab views sit over it.
    super.draw(canvas);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // While an animation runs, the target becomes the selected tab and no new animator is made.
    if (animator != null && animator.isRunning()) {
      animateIndicatorToPosition(
          tabLayout.getSelectedTabPosition(), -1, false);
    } else {
      TabLayout tabLayout = this.tabLayout;
      // -1 marks a as unset, so the selected position seeds it.
      if (tabLayout.a == -1) {
        tabLayout.a = tabLayout.getSelectedTabPosition();
      }
      moveIndicatorToChild(tabLayout.a);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Equal tab widths are tried only when the width is exact and tabLayout.A is 1 or tabLayout.M
    // is 2.
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
      return;
    }
    TabLayout tabLayout = this.tabLayout;
    if (tabLayout.A != 1 && tabLayout.M != 2) {
      return;
    }
    // Try to give every visible tab the width of the widest one.
    int count = getChildCount();
    int largestTabWidth = 0;
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
      }
    }
    // If no visible tab measured wider than zero, the first measurement stands.
    if (largestTabWidth <= 0) {
      return;
    }

    final int gutter = (int) DimensionUtils.dpToPx(getContext(), 16);
    boolean remeasure = false;

    // Example: 3 tabs, widest 100 px, strip 400 px, and a 16 dp gutter at density 2 giving 32 px.
    // Since 300 <= 400 - 64, every child gets 100 px and weight 0. A fourth tab gives 400 > 336
    // and takes the else branch.
    if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
      // We need to resize our children
      for (int i = 0; i < count; i++) {
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
        // Only changed params request a remeasure, so tabs that are already equal skip the second
        // pass.
        if (lp.width != largestTabWidth || lp.weight != 0) {
          lp.width = largestTabWidth;
          lp.weight = 0;
          remeasure = true;
        }
      }
    } else {
      // The tabs don't fit at equal width: reset the gravity and update the tabs
      tabLayout.A = 0;
      tabLayout.p(false);
      remeasure = true;
    }

    if (remeasure) {
      // Now re-measure ourselves
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
