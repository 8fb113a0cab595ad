/*
 * Routes a three-argument call to one of three Compose functions chosen by the type tag, passing
 * along a flag and two objects captured at construction. The first constructor always yields the
 * bill payment variant, while the second takes its tag from the caller and stores a MutableState
 * as the secondary value. invoke casts the captured objects and its own arguments to the types the
 * chosen target expects, so a tag paired with the wrong argument types throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.daltelor.muchbetter.api.wallet.model.BillPayment;
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentScreenKt;
import com.daltelor.muchbetter.domain.wearables.ActivateWearableActivityKt;

public final class ComposeDispatcher implements ThreeArgFunction {
    // selects which lambda body invoke runs
    public final int type;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes the tag at 1, so invoke always renders the bill payment column from this payment, flag
     * and text.
     */
    public ComposeDispatcher(BillPayment billPayment, boolean flag, String text) {
        this.type = 1;
        this.primary = billPayment;
        this.flag = flag;
        this.secondary = text;
    }

    /**
     * The caller supplies the tag: 0 selects the wearable activation scaffold, and any value other
     * than 0 or 1 selects the dropdown measure step, which reads primary and secondary as
     * MutableIntState.
     */
    public ComposeDispatcher(boolean flag, Object primary, MutableState state, int type) {
        this.type = type;
        this.flag = flag;
        this.primary = primary;
        this.secondary = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.type) {
            case 0:
                // third is the boxed Compose change bitmask and is unboxed for the target.
                return ActivateWearableActivityKt.activateWearableScaffoldContent(this.flag, (CoroutineDispatcherProvider) this.primary, (MutableState) this.secondary, (PaddingValues) first, (Composer) second, ((Integer) third).intValue());
            case 1:
                return BillPaymentScreenKt.billPaymentColumnContent((BillPayment) this.primary, this.flag, (String) this.secondary, (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
            default:
                // Here the three arguments are a measure scope, a measurable and constraints, so
                // this target measures layout rather than emitting content.
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.h(this.flag, (MutableIntState) this.primary, (MutableIntState) this.secondary, (MeasureScope) first, (Measurable) second, (Constraints) third);
        }
    }
}
