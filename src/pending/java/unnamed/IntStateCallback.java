/*
 * A zero-argument callback that applies one of two actions to a captured MutableIntState. Kind 0
 * runs the primary action and any other value runs the secondary one; the action's result is
 * returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivityKt;

import kotlin.jvm.functions.Function0;

public final class IntStateCallback implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public IntStateCallback(int i, MutableIntState mutableIntState) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        MutableIntState mutableIntState = this.state;
        switch (this.kind) {
            case 0:
                return VoucherStoreLocatorActivityKt.intStateAction(mutableIntState);
            default:
                return VoucherStoreLocatorActivityKt.intStateSecondaryAction(mutableIntState);
        }
    }
}
