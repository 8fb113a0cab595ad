/*
 * Touch listener with two behaviours, chosen by kind. Kind 0 forwards to CameraScanView.a with the
 * stored camera manager. Any other kind treats the stored view as an EditText and runs a
 * TouchAction when a touch is lifted within its hit rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.commons.camera.CameraManagerInterface;
import com.ixrerex.core.views.CameraScanView;

public final class TouchListener implements View.OnTouchListener {

    public final int kind;

	public final View view;

	public final Object target;

	public TouchListener(View view, Object button, int kind) {
        this.kind = kind;
        this.view = view;
        this.target = button;
    }

    @Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object target = this.target;
        // view2 is the view stored at construction, separate from the view argument supplied by
        // the framework. Only case 0 passes that argument on.
        View view2 = this.view;
        switch (i) {
            case 0:
                return CameraScanView.a((CameraScanView) view2, (CameraManagerInterface) target, view, motionEvent);
            default:
                EditText editText = (EditText) view2;
                TouchAction action = (TouchAction) target;
                // Action value 1 is MotionEvent.ACTION_UP, so only the release is tested.
                if (motionEvent.getAction() == 1) {
                    Rect rect = new Rect();
                    editText.getHitRect(rect);
                    // The float coordinates are truncated to ints before being tested against the
                    // hit rectangle.
                    if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        action.invoke();
                    }
                    // Every path in this branch returns false, so the event is never consumed and
                    // still reaches the view's own touch handling.
                    return false;
                }
                return false;
        }
    }
}
