/*
 * Captures every argument of a tooltip composable and replays them when invoked with (composer,
 * changed). Kind 0 calls BasicTooltipKt and any other value calls BasicTooltip_androidKt. Both
 * receive the same captured values in the same order, followed by the composer and the unboxed
 * change flags. All fields are final, so one instance always replays the same call.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

public final class TooltipComposable implements BinaryInvoker {
    public final int kind;
    public final PopupPositionProvider provider;
    public final BinaryInvoker content;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean persistent;
    public final boolean focusable;
    public final BinaryInvoker text;
    /**
     * firstInt and secondInt are passed through untouched after the text lambda; only the targets
     * interpret them.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The last parameter, i3, becomes kind, while i and i2 are stored as the two pass-through
     * ints.
     */
    public TooltipComposable(PopupPositionProvider popupPositionProvider, BinaryInvoker binaryInvoker, BasicTooltipState basicTooltipState, Modifier modifier, boolean persistent, boolean focusable, BinaryInvoker binaryInvoker2, int i, int i2, int i3) {
        this.kind = i3;
        this.provider = popupPositionProvider;
        this.content = binaryInvoker;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.persistent = persistent;
        this.focusable = focusable;
        this.text = binaryInvoker2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Declared outside the switch because both branches assign it before use.
        BinaryInvoker binaryInvoker;
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = this.provider;
                BinaryInvoker binaryInvoker2 = this.content;
                BasicTooltipState basicTooltipState = this.state;
                Modifier modifier = this.modifier;
                boolean z = this.persistent;
                boolean z2 = this.focusable;
                binaryInvoker = this.text;
                // p0 must be a Composer and p1 a non-null Integer; the casts and unboxing happen
                // inline in the call.
                return BasicTooltipKt.j(popupPositionProvider, binaryInvoker2, basicTooltipState, modifier, z, z2, binaryInvoker, this.firstInt, this.secondInt, (Composer) p0, ((Integer) p1).intValue());
            default:
                PopupPositionProvider popupPositionProvider2 = this.provider;
                BinaryInvoker binaryInvoker3 = this.content;
                BasicTooltipState basicTooltipState2 = this.state;
                Modifier modifier2 = this.modifier;
                boolean z3 = this.persistent;
                boolean z4 = this.focusable;
                binaryInvoker = this.text;
                // Identical argument list to case 0; only the target differs.
                return BasicTooltip_androidKt.a(popupPositionProvider2, binaryInvoker3, basicTooltipState2, modifier2, z3, z4, binaryInvoker, this.firstInt, this.secondInt, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
