/*
 * Accessibility delegate that first runs the default node setup, then marks the host's node as
 * labelled by the EditText inside the holder's input layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelledByDelegate extends View.AccessibilityDelegate {

    public final InputFieldHolder holder;

    public LabelledByDelegate(InputFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        EditText editText = holder.inputLayout.getEditText();
        // When the layout holds no EditText, the node keeps only the default information set by
        // the superclass.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
