package unnamed;

import androidx.compose.runtime.MutableState;

import com.daltelor.muchbetter.domain.account.StatementActivityKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose behaviour depends on kind: 0 runs the from-date click handler, and every other
 * value runs the to-date handler. All three captured values are passed on unchanged.
 */
public final class StatementLambda implements Function0 {

    public final int kind;
    public final UnaryInvoker firstCallback;
    public final UnaryInvoker secondCallback;
    public final MutableState state;

    public StatementLambda(UnaryInvoker firstCallback, UnaryInvoker secondCallback, MutableState state, int i) {
        this.kind = i;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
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
