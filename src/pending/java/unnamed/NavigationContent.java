/*
 * BinaryInvoker that captures one set of arguments and, on invoke, forwards them to a
 * NavigationBarKt function when kind is 0 or to a NavigationRailKt function for any other kind.
 * Both targets receive the four content slots, the enabled flag, both callbacks and the changed
 * value, followed by the composer and integer passed to invoke.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class NavigationContent implements BinaryInvoker {
    public final int kind;
    public final BinaryInvoker header;
    public final BinaryInvoker footer;
    public final BinaryInvoker body;
    public final BinaryInvoker actions;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    /**
     * kind comes last in the parameter list but picks the target in invoke; every other value is
     * passed through unchanged.
     */
    public NavigationContent(BinaryInvoker header, BinaryInvoker footer, BinaryInvoker body, BinaryInvoker actions, boolean enabled, Function0 onClick, Function0 onLongClick, int changed, int kind) {
        this.kind = kind;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.actions = actions;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second an Integer, otherwise the
                // casts throw ClassCastException.
                return NavigationBarKt.f(this.header, this.footer, this.body, this.actions, this.enabled, onClick, onLongClick, changed, (Composer) composer, (Integer) intValue);
            default:
                return NavigationRailKt.i(this.header, this.footer, this.body, this.actions, this.enabled, onClick, onLongClick, this.changed, (Composer) composer, (Integer) intValue);
        }
    }
}
