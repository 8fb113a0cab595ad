/*
 * Packs every argument of a flow layout call so it can be run later with a Composer and an Integer
 * of changed flags, which are passed through unchanged. The two constructors pick the variant. The
 * one taking a vertical Alignment sets kind 1 and routes to FlowLayoutKt.g, and the one taking a
 * horizontal Alignment sets kind 0 and routes to FlowLayoutKt.h. Both variants share the same
 * fields.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent implements BinaryInvoker {
    /**
     * Selects the FlowLayoutKt target in invoke, and the constructors only ever set 0 or 1.
     */
    public final int kind;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Typed as Object because it holds an Alignment.Vertical for kind 1 and an
     * Alignment.Horizontal for kind 0, and invoke casts it back to match.
     */
    public final Object alignment;
    public final int maxItemsInMainAxis;
    public final int maxLines;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public FlowLayoutContent(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int maxItemsInMainAxis, int maxLines, Function3 content, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the vertical arrangement before the horizontal one, mirroring its
                // constructor's parameter order.
                return FlowLayoutKt.h(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.maxItemsInMainAxis, this.maxLines, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                // Every kind other than 0 lands here, which with these constructors means kind 1.
                // The flags argument must be an Integer or the cast fails.
                return FlowLayoutKt.g(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.maxItemsInMainAxis, this.maxLines, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * The vertical-arrangement-first parameter order and the horizontal Alignment tell this
     * overload apart from the other.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int maxItemsInMainAxis, int maxLines, Function3 content, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
