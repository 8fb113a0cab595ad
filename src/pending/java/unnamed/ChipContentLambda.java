/*
 * Binds a chip's content, colors, enabled flag and trailing function so that a later two-argument
 * call can pass them, with a Composer and an Integer, to one of two ChipKt functions picked by
 * switchId.
 */
package unnamed;

import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ChipContentLambda implements BinaryInvoker
{
    public final int switchId;
    public final BinaryInvoker content;
    public final ChipColors colors;
    public final boolean enabled;
    public final Function3 trailing;

    public ChipContentLambda(BinaryInvoker content, ChipColors colors, boolean enabled, Function3 trailing, int switchId)
    {
        this.switchId = switchId;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg)
    {
        // Id 0 goes to ChipKt.h. Id 1 and every other value fall through to ChipKt.b, so an
        // unknown id never throws here.
        switch (this.switchId) {
            case 0:
                Composer firstComposer = (Composer) firstArg;
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException.
                return ChipKt.h(this.content, this.colors, this.enabled, this.trailing, firstComposer, (Integer) secondArg);

            case 1:
            default:
                Composer secondComposer = (Composer) firstArg;
                return ChipKt.b(this.content, this.colors, this.enabled, this.trailing, secondComposer, (Integer) secondArg);
        }
    }
}
