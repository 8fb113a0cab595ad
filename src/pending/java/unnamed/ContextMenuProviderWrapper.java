/*
 * Two-argument function object that forwards a Composer and an int to one of two Compose
 * context-menu provider functions. It chooses the function by kind and passes the modifier,
 * content and changed value captured at construction.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContextMenuProviderWrapper implements BinaryInvoker {
    public final int kind;
    public final Modifier modifier;
    public final BinaryInvoker content;
    public final int changed;

    public ContextMenuProviderWrapper(Modifier modifier, BinaryInvoker binaryInvoker, int changed, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.content = binaryInvoker;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The local named changed is the Composer, while this.changed is the
        // captured int.
        Composer changed = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 uses the dropdown provider; any other value falls to the platform default
        // provider.
        switch (this.kind) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.changed, changed, intValue);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.changed, changed, intValue);
        }
    }
}
