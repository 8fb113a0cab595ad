/*
 * Adapts one of two action-button composables to a two-argument call taking a Composer and an
 * Integer. The constructor captures the button's arguments. invoke forwards them together with the
 * Composer and the unboxed Integer. Kind 0 selects forwardActionButtonTransparent and any other
 * kind selects forwardActionButtonResource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.theme.ComponentsKt;

import kotlin.jvm.functions.Function0;

public final class ComponentLambda implements BinaryInvoker {
    public final int kind;
    public final int value;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final int style;
    public final int size;

    /**
     * The last argument is the kind selector, not a button parameter, and the first one becomes
     * value.
     */
    public ComponentLambda(int i, Modifier modifier, boolean z, boolean z2, Function0 function0, int i2, int i3, int i4) {
        this.kind = i4;
        this.value = i;
        this.modifier = modifier;
        this.enabled = z;
        this.loading = z2;
        this.onClick = function0;
        this.style = i2;
        this.size = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ComponentsKt.forwardActionButtonTransparent(this.value, this.modifier, this.enabled, this.loading, this.onClick, this.style, this.size, composer, intValue);
            // Every kind other than 0, including negative ones, ends up here.
            default:
                return ComponentsKt.forwardActionButtonResource(this.value, this.modifier, this.enabled, this.loading, this.onClick, this.style, this.size, composer, intValue);
        }
    }
}
