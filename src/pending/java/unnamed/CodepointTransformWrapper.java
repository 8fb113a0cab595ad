/*
 * Implements CodepointTransformation by forwarding each codepoint and index to one of two static
 * helpers. A kind of 0 treats delegate as a Compose State for BasicSecureTextFieldKt.g, and any
 * other kind treats it as a SecureTextFieldController.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

// Adapter for CodepointTransformation
public final class CodepointTransformWrapper implements CodepointTransformation {
    public final Object delegate;
    public final  int kind;
    public CodepointTransformWrapper(Object delegate, int a) {
        this.kind = a;
        this.delegate = delegate;
    }

    @Override
    public final int transform(int codepoint, int index) {
        // delegate must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.g((State)this.delegate, codepoint, index);
            default:
                return SecureTextFieldController.b((SecureTextFieldController)this.delegate, codepoint, index);
        }
    }
}
