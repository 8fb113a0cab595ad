/*
 * A zero-argument callback bound to one SnackbarData. It forwards to one of two Compose Material
 * helpers chosen by kind: 0 goes to the snackbar host helper, and every other value goes to the
 * snackbar helper.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarAction implements Function0 {
    public final int kind;
    public final SnackbarData data;

    public SnackbarAction(SnackbarData snackbarData, int i) {
        this.kind = i;
        this.data = snackbarData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SnackbarData target = this.data;
        switch (i) {
            case 0:
                return SnackbarHostKt.c(target);
            default:
                return SnackbarKt.g(target);
        }
    }
}
