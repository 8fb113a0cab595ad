/*
 * One-argument function bound to a TextFieldSelectionManager that forwards to one of two Compose
 * helpers by kind: 0 passes a DisposableEffectScope to CoreTextFieldKt.e, and any other value
 * passes LayoutCoordinates to TextFieldSelectionManager.b.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionEffect implements Function1 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.e(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }

    public SelectionEffect(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.manager = textFieldSelectionManager;
    }
}
