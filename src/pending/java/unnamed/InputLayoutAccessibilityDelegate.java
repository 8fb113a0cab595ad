/*
 * Fills the accessibility node of a TextInputLayout's host from the layout's current text, hint,
 * placeholder, error, counter limit and counter overflow description. It links the node to the
 * layout's indicator and counter views for labelling and traversal. As the last step it passes
 * both the node and populated accessibility events to the object returned by inputLayout.c_2.b().
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout layout;

    public InputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        String hintText;

        super.onInitializeAccessibilityNodeInfo(host, info);
        TextInputLayout inputLayout = this.layout;

        EditText editText = inputLayout.getEditText();
        CharSequence text;
        // A layout with no EditText is treated as having null, and therefore empty, text.
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }

        CharSequence hint = inputLayout.getHint();
        CharSequence error = inputLayout.getError();
        CharSequence placeholderText = inputLayout.getPlaceholderText();
        int counterMaxLength = inputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = inputLayout.getCounterOverflowDescription();

        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean suppressPlaceholder = inputLayout.G0;
        boolean hasError = !TextUtils.isEmpty(error);
        int showError = hasError || !TextUtils.isEmpty(counterOverflowDescription) ? 1 : 0;

        if (hasHint && hint != null) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }

        IndicatorPart indicator = inputLayout.b;

        View indicatorView = indicator.view;
        // Visibility 0 is View.VISIBLE: when the indicator is shown, this node is its label and is
        // read after it; otherwise traversal follows indicator.traversalView.
        if (indicatorView.getVisibility() == 0) {
            info.setLabelFor(indicatorView);
            info.setTraversalAfter(indicatorView);
        } else {
            info.setTraversalAfter(indicator.traversalView);
        }

        // Text precedence: real text first; otherwise the hint, with ", " and the placeholder
        // appended unless inputLayout.G0 is true; otherwise the placeholder alone. Example: empty
        // text, hint Email and placeholder Required give "Email, Required".
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);

            if (!suppressPlaceholder && placeholderText != null) {
                info.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            info.setHintText(hintText);
            // The hint is reported as showing only while the text is empty.
            info.setShowingHintText(textEmpty);
        }

        // The counter limit is reported only when the text length equals it exactly; for example,
        // a limit of 10 with 10 characters reports 10, while 9 characters or null text report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        info.setMaxTextLength(counterMaxLength);

        if (showError != 0) {
            // The error text is used over the counter overflow description when both are present.
            if (hasError) {
                info.setError(error);
            } else {
                info.setError(counterOverflowDescription);
            }
        }

        AppCompatTextView counterView = inputLayout.k.y;
        if (counterView != null) {
            // A node labels one view at a time, so this replaces the earlier setLabelFor on the
            // indicator view.
            info.setLabelFor(counterView);
        }
        inputLayout.c_2.b().m(info);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        TextInputLayout inputLayout = this.layout;
        inputLayout.c_2.b().n(event);
    }
}
