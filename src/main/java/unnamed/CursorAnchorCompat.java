/*
 * Static pass-throughs to two platform input-method calls: one adds a visible line's bounds to a
 * cursor anchor builder, the other accepts a stylus handwriting delegation for a view; noop does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class CursorAnchorCompat {

    public static void noop() {}

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void acceptStylusHandwriting(InputMethodManager imm, View view) {
        imm.acceptStylusHandwritingDelegation(view);
    }
}
