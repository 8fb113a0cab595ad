/*
 * Adapts one of two MovableContentKt helpers to a three-argument Function3, choosing by caseIndex:
 * 0 selects b and any other value selects g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentLambda implements Function3 {

    public final MovableContent content;

    /**
     * Creates a new MovableContentLambda instance.
     */
    public MovableContentLambda(MovableContent content, int index) {
        this.caseIndex = index;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Both branches pass the captured content and p1 unchanged, cast p2 to Composer and unbox
        // p3, so p3 must be a non-null Integer or the call throws.
        switch (caseIndex) {
            case 0:
                return MovableContentKt.b(
                    content,
                    p1,
                    (Composer) p2,
                    ((Integer) p3).intValue()
                );
            default:
                return MovableContentKt.g(
                    content,
                    p1,
                    (Composer) p2,
                    ((Integer) p3).intValue()
                );
        }
    }

    // case index for invoke dispatch
    public final int caseIndex;

}
