/*
 * Captures the arguments of a lifecycle effect call so it can be run later as a two-argument
 * function of a Composer and an int. Kind 0 forwards to LifecycleEffectKt.h and any other kind
 * forwards to LifecycleEffectKt.b. Both receive the same stored args, owner, callback and the two
 * stored ints, followed by the Composer and int supplied at invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class EffectInvoker implements BinaryInvoker {
    public final int kind;
    public final Object[] args;
    public final LifecycleOwner owner;
    public final Function1 state;
    public final int index;
    public final int count;

    public EffectInvoker(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.args = objArr;
        this.owner = lifecycleOwner;
        this.state = function1;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument arrives boxed and is unboxed here, so it must be a non-null
                // Integer.
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.h(this.args, this.owner, this.state, this.index, this.count, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.b(this.args, this.owner, this.state, this.index, this.count, composer, intValue);
            }
        }
    }
}
