/*
 * Window-insets listener that keeps a target view clear of the system bars. It can set the view's
 * height to a fixed base plus the top bar inset, and it rebuilds left, top and right padding from
 * stored base values plus the matching insets, leaving bottom padding as it is. The bases are
 * stored rather than read from the view's current padding, so repeated inset dispatches replace
 * the extra space instead of adding to it.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int height;
    public final View target;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;

    public InsetsPaddingListener(View target, int height, int paddingLeft, int paddingTop, int paddingRight) {
        this.height = height;
        this.target = target;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        View target = this.target;

        // A negative height leaves the layout height untouched
        if (this.height >= 0) {
            // Example: a height of 56 with a top inset of 24 gives 80. The same params object is
            // passed back to setLayoutParams so the view picks up the changed height.
            target.getLayoutParams().height = this.height + systemBars.top;
            target.setLayoutParams(target.getLayoutParams());
        }

        target.setPadding(
                this.paddingLeft + systemBars.left,
                this.paddingTop + systemBars.top,
                this.paddingRight + systemBars.right,
                target.getPaddingBottom()
        );

        // The insets are returned unconsumed, so other listeners and children still receive them.
        return windowInsetsCompat;
    }
}
