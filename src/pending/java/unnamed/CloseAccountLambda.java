/*
 * Packs a composable call and its captured arguments into one two-argument invoker, with kind
 * choosing which of three targets receives the Composer and Integer passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.domain.account.CloseAccountActivity;

public final class CloseAccountLambda implements BinaryInvoker {
    public final int kind;
    public final int first;
    public final Object target;
    public final int second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        // Kinds 0 and 1 call the activity screens; every other kind, including the 2 set by the
        // Modifier constructor, takes the default branch and casts target to Modifier.
        switch (kind) {
            default: {
                Modifier modifier = (Modifier)target;
                return AndroidCursorHandle_androidKt.d(modifier, first, second, (Composer)p1, (Integer)p2);
            }
            case 1: {
                return CloseAccountActivity.composeCloseAccountScreen(first, second, (CloseAccountActivity)target, (Composer)p1, (Integer)p2);
            }
            case 0: {
                return CloseAccountActivity.composeThemedContent(first, second, (CloseAccountActivity)target, (Composer)p1, (Integer)p2);
            }
        }
    }

    public CloseAccountLambda(Modifier modifier, int first, int second) {
        this.kind = 2;
        this.target = modifier;
        this.first = first;
        this.second = second;
    }

    /**
     * Pass 0 or 1 as kind here, since any other value would send the activity into the Modifier
     * cast in invoke.
     */
    public CloseAccountLambda(int first, int second, CloseAccountActivity closeAccountActivity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = closeAccountActivity;
    }
}
