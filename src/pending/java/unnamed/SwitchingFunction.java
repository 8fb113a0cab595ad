/*
 * Zero-argument function over one ParentNode. kind, fixed at construction, picks the static call
 * that invoke makes: kind 0 calls LabelKt.b, and every other kind calls RealWebSocket.c, both with
 * target.
 */
package unnamed;

import androidx.compose.material3.LabelKt;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.ws.RealWebSocket;

public final class SwitchingFunction implements Function0 {
    public final int kind;
    public final ParentNode target;

    public SwitchingFunction(ParentNode parentNode, int i) {
        this.kind = i;
        this.target = parentNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LabelKt.b(this.target);
            default:
                return RealWebSocket.c(this.target);
        }
    }
}
