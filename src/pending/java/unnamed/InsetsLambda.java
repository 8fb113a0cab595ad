/*
 * Acts as a one-argument function that passes its captured MutableWindowInsets and WindowInsets,
 * together with the WindowInsets it receives, to one of three Material3 functions chosen by
 * caseIndex: 0 calls ScaffoldKt.b, 1 calls SearchBarKt.h and any other value calls SearchBarKt.q,
 * returning that call's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

public final class InsetsLambda implements Function1 {
    public final int caseIndex;
    public final WindowInsets insets;
    public final MutableWindowInsets mutableInsets;

    public InsetsLambda(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int index) {
        this.caseIndex = index;
        this.mutableInsets = mutableWindowInsets;
        this.insets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        WindowInsets windowInsets = this.insets;
        MutableWindowInsets mutableWindowInsets = this.mutableInsets;
        // The argument must be a WindowInsets, otherwise this cast throws ClassCastException.
        WindowInsets windowInsets2 = (WindowInsets) obj;
        switch (index) {
            case 0:
                return ScaffoldKt.b(mutableWindowInsets, windowInsets, windowInsets2);
            case 1:
                return SearchBarKt.h(mutableWindowInsets, windowInsets, windowInsets2);
            default:
                return SearchBarKt.q(mutableWindowInsets, windowInsets, windowInsets2);
        }
    }
}
