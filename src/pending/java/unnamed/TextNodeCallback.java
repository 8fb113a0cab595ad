/*
 * Single-argument callback bound to a TextStringSimpleNode. By type it passes the argument as a
 * List, an AnnotatedString or a Boolean to one of three static node functions, then boxes the
 * boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextNodeCallback implements Function1 {
    public final int type;
    public final TextStringSimpleNode node;

    public TextNodeCallback(TextStringSimpleNode textStringSimpleNode, int type) {
        this.type = type;
        this.node = textStringSimpleNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Type 0 takes a List, 1 an AnnotatedString and any other value a Boolean; a mismatched
        // argument throws ClassCastException.
        switch (type) {
            case 0:
                result = TextStringSimpleNode.e(node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.d(node, (AnnotatedString) obj);
                break;
            default:
                result = TextStringSimpleNode.a(node, (Boolean) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
