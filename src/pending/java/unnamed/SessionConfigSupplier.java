/*
 * Defers a call on SessionConfigAdapter until invoked. Kinds 0 to 3 select the static methods e,
 * c, b and d, and any other kind falls through to a. The captured adapter is passed each time.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

import kotlin.jvm.functions.Function0;

public final class SessionConfigSupplier implements Function0 {
    public final int kind;
    public final SessionConfigAdapter adapter;

    public SessionConfigSupplier(SessionConfigAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SessionConfigAdapter.e(this.adapter);
            case 1:
                return SessionConfigAdapter.c(this.adapter);
            case 2:
                return SessionConfigAdapter.b(this.adapter);
            case 3:
                return SessionConfigAdapter.d(this.adapter);
            // Any kind outside 0 to 3, including a negative one, reaches a.
            default:
                return SessionConfigAdapter.a(this.adapter);
        }
    }
}
