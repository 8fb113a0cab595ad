/*
 * Defers one of two LongPressTextDragObserverKt calls on a stored drag observer until invoke runs.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragObserverSupplier implements Function0 {
    public final TextDragObserver observer;
    /**
     * Chooses the call in invoke. 0 picks d, and every other value picks b.
     */
    public final int kind;

    public TextDragObserverSupplier(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer);
            default:
                return LongPressTextDragObserverKt.b(this.observer);
        }
    }
}
