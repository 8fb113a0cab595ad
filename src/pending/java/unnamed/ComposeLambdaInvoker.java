/*
 * Bundles one of six composable calls with four captured arguments, so a single class can serve as
 * the two-argument (composer, changed) callback for several screens. The constructor fixes mode,
 * and invoke switches on it. Each case casts the same four positional slots back to the types its
 * target expects and unboxes changed from Integer. The list-and-states constructor always selects
 * mode 2. The general constructor takes the mode from its caller, and any value outside 0 to 4
 * falls through to the terminate-buttons call.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.daltelor.muchbetter.domain.card.TerminateDynamicActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivity;
import com.daltelor.muchbetter.domain.profile.ChooseCurrencyFragmentKt;
import com.daltelor.muchbetter.domain.profile.CountrySelectionScreenKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalComponentsKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalViewModel;
import com.daltelor.muchbetter.model.Currency;

import java.util.List;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaInvoker implements BinaryInvoker {
    /**
     * 0 context-menu provider, 1 currency list, 2 country list, 3 payment-approval buttons, 4 tax
     * option; any other value selects terminate buttons.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Arguments are stored out of parameter order: the callback goes to thirdArg and the first
     * state to secondArg. This matches how case 2 reads them back.
     */
    public ComposeLambdaInvoker(List list, Function1 unaryInvoker, MutableState mutableState, MutableState mutableState2) {
        this.mode = 2;
        this.firstArg = list;
        this.thirdArg = unaryInvoker;
        this.secondArg = mutableState;
        this.fourthArg = mutableState2;
    }

    /**
     * The caller must supply objects in the order the chosen mode casts them. A mismatch shows up
     * only later, as a ClassCastException inside invoke.
     */
    public ComposeLambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, int mode) {
        this.mode = mode;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All four fields are copied to locals once, and each case reinterprets the same slots
        // with its own types.
        int mode = this.mode;
        Object obj = this.fourthArg;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) obj4;
                MutableState mutableState = (MutableState) obj3;
                BinaryInvoker binaryInvoker = (BinaryInvoker) obj2;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) obj;
                Composer p0 = (Composer) composer;
                // changed arrives as a boxed Integer; unboxing a null here would throw
                // NullPointerException.
                int intValue = ((Integer) changed).intValue();
                return BasicTextContextMenuProviderKt.e(modifier, mutableState, binaryInvoker, basicTextContextMenuProvider, p0, intValue);
            case 1:
                List list = (List) obj4;
                Currency currency = (Currency) obj3;
                Function0 function0 = (Function0) obj2;
                Function1 currencyCallback = (Function1) obj;
                Composer p02 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                return ChooseCurrencyFragmentKt.currencyListContent(list, currency, function0, currencyCallback, p02, intValue2);
            case 2:
                List list2 = (List) obj4;
                // In this mode thirdArg carries the selection callback, and secondArg and
                // fourthArg carry the two states, as laid out by the list constructor.
                Function1 selectionCallback = (Function1) obj2;
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj;
                Composer p03 = (Composer) composer;
                int intValue3 = ((Integer) changed).intValue();
                return CountrySelectionScreenKt.countryListContent(list2, selectionCallback, mutableState2, mutableState3, p03, intValue3);
            case 3:
                PaymentApprovalViewModel vm2 = (PaymentApprovalViewModel) obj4;
                Function0 onClick = (Function0) obj3;
                Function0 onCancelClick = (Function0) obj2;
                Function0 onRejectClick = (Function0) obj;
                Composer p04 = (Composer) composer;
                int intValue4 = ((Integer) changed).intValue();
                return PaymentApprovalComponentsKt.paymentApprovalButtonsContent(vm2, onClick, onCancelClick, onRejectClick, p04, intValue4);
            case 4:
                // The activity instance is passed explicitly as the first argument of a static
                // helper rather than used as a receiver.
                TaxResidencyActivity this_ = (TaxResidencyActivity) obj4;
                String option = (String) obj3;
                Integer isSelfCertify = (Integer) obj2;
                Integer taxIdentification = (Integer) obj;
                Composer p05 = (Composer) composer;
                int intValue5 = ((Integer) changed).intValue();
                return TaxResidencyActivity.taxOptionContent(this_, option, isSelfCertify, taxIdentification, p05, intValue5);
            // Reached for mode 5 and for any other value not matched above.
            default:
                Function0 onClick2 = (Function0) obj4;
                String primaryBtnText = (String) obj3;
                Context ctx = (Context) obj2;
                String secondaryBtnText = (String) obj;
                Composer p06 = (Composer) composer;
                int intValue6 = ((Integer) changed).intValue();
                return TerminateDynamicActivityKt.terminateButtonsContent(onClick2, primaryBtnText, ctx, secondaryBtnText, p06, intValue6);
        }
    }
}
