/*
 * Zero-argument callback that passes two Function1 callbacks and a MutableState to a
 * StatementActivityKt handler: kind 0 selects onFromDateClick, any other value onToDateClick, and
 * the handler's result is returned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.daltelor.muchbetter.domain.account.StatementActivityKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class StatementLambda implements Function0 {

    public final int kind;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final MutableState state;

    public StatementLambda(Function1 firstCallback, Function1 secondCallback, MutableState state, int i) {
        this.kind = i;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        // All three values are held only for the handler; this class neither reads nor writes
        // state itself.
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StatementActivityKt.onFromDateClick(this.firstCallback, this.secondCallback, this.state);
            default:
                return StatementActivityKt.onToDateClick(this.firstCallback, this.secondCallback, this.state);
        }
    }
}
