/*
 * Lets one class stand in for thirty distinct one-argument functions, keeping only the selector as
 * state. Selectors 0 to 21 call SaversKt and 22 to 26 call Savers_androidKt, passing the argument
 * untyped. 27 casts it to String for the scan-result handler, and 28 casts it to Integer for
 * ScrollState. Any other value casts it to PointerType for ScrollableKt.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.daltelor.muchbetter.domain.topup.ScannerActivityKt;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several single-argument functions, chosen by selector.
public final class SaverInvoker implements Function1 {
    /**
     * Fixed at construction; it alone decides which function every call to invoke reaches.
     */
    public final int selector;

    public SaverInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            // Cases 0 to 26 pass the argument through as Object, leaving any type checks to the
            // target.
            case 0:
                return SaversKt.h(arg);
            case 1:
                return SaversKt.J(arg);
            case 2:
                return SaversKt.b0(arg);
            case 3:
                return SaversKt.I(arg);
            case 4:
                return SaversKt.f0(arg);
            case 5:
                return SaversKt.b(arg);
            case 6:
                return SaversKt.d(arg);
            case 7:
                return SaversKt.S(arg);
            case 8:
                return SaversKt.T(arg);
            case 9:
                return SaversKt.q(arg);
            case 10:
                return SaversKt.o(arg);
            case 11:
                return SaversKt.f(arg);
            case 12:
                return SaversKt.i0(arg);
            case 13:
                return SaversKt.z(arg);
            case 14:
                return SaversKt.F(arg);
            case 15:
                return SaversKt.P(arg);
            case 16:
                return SaversKt.A(arg);
            case 17:
                return SaversKt.E(arg);
            case 18:
                return SaversKt.a(arg);
            case 19:
                return SaversKt.y(arg);
            case 20:
                return SaversKt.d0(arg);
            case 21:
                return SaversKt.U(arg);
            case 22:
                return Savers_androidKt.f(arg);
            case 23:
                return Savers_androidKt.b(arg);
            case 24:
                return Savers_androidKt.j(arg);
            case 25:
                return Savers_androidKt.a(arg);
            case 26:
                return Savers_androidKt.h(arg);
            case 27:
                // An argument of the wrong type fails here with ClassCastException.
                return ScannerActivityKt.onScanResult((String) arg);
            case 28:
                return ScrollState.d((Integer) arg);
            // Reached for selector 29 and for any value above 29 or below 0.
            default:
                return ScrollableKt.a((PointerType) arg);
        }
    }
}
