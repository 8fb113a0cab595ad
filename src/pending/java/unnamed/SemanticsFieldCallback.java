/*
 * A Boolean callback for a text field semantics node. The variant picks which static helper on the
 * node runs and how the argument is cast: FillableData for 0, List for 1 and AnnotatedString
 * otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsFieldCallback implements Function1 {
    public final int variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsFieldCallback(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.variant = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (i) {
            case 0:
                // The helper's boolean is boxed to fit Function1's Object result. An argument of
                // the wrong type throws ClassCastException.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.e(coreTextFieldSemanticsModifierNode, (FillableData) obj));
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.l(coreTextFieldSemanticsModifierNode, (List) obj));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.d(coreTextFieldSemanticsModifierNode, (AnnotatedString) obj));
        }
    }
}
