/*
 * Implements a three-argument Kotlin function whose invoke picks one body by a fixed index, casts
 * the two captured values and the three call arguments to that body's parameter types, and
 * forwards them. Most bodies are composable calls that take a receiver scope, a Composer and an
 * Integer. The others are a route-serializer helper, a path builder, a span helper, two layout
 * measure lambdas and three bodies that act on callbacks or a SuspendMutex. The fields are final
 * and set only in the constructor, so an instance runs the same branch on every call.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.TabKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.daltelor.muchbetter.api.config.model.News;
import com.daltelor.muchbetter.api.wallet.model.BillPayment;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivityKt;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsScreenKt;
import com.daltelor.muchbetter.domain.profile.PersonalDetailsViewModel;
import com.daltelor.muchbetter.domain.signup.PasscodeEntryScreenKt;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.BillPaymentScreenKt;
import com.daltelor.muchbetter.domain.wallet.news.WalletNewsComponentsKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalComponentsKt;
import com.daltelor.muchbetter.domain.wallet.paymentApproval.PaymentApprovalResult;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * One class stands in for many three-argument lambdas. The index selects the body, and first and
 * second hold the captured values. The creator must pass objects of the types cast for that index,
 * or invoke throws ClassCastException.
 */
public final class LambdaDispatcher implements Function3 {
    /**
     * Read on every invoke call to choose the branch; for example an instance built with 9 always
     * forwards to balanceBoxContent.
     */
    public final int index;
    /**
     * Cast to the type of the target's first captured parameter; a null passes any Java cast and
     * is forwarded unchanged.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so an index such as 25 is accepted and later runs the default
     * branch.
     */
    public LambdaDispatcher(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * The result comes straight from the chosen target, except in branches 1, 5 and 6, which
     * return Unit.INSTANCE so the call still yields a value.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any index outside 0 to 20 reaches the default branch. An unknown index therefore runs
        // ringSizeSheetSection instead of failing.
        switch (index) {
            case 0:
                // In the composable branches arg1 is the receiver scope, arg2 the Composer and
                // arg3 an Integer; a non-Integer arg3 throws ClassCastException on the cast.
                return BillPaymentScreenKt.insufficientBalanceContent((BillPayment) first, (BigDecimal) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            case 1:
                // This branch ignores arg1 and arg2 and uses only arg3.
                ElementCallbacks.callUndelivered((Lambda1) first, second, (CallContext) arg3);
                // Any result of callUndelivered is discarded here.
                return Unit.INSTANCE;
            case 2:
                return ContextMenuUiKt.e((Lambda1) first, (ContextMenuColors) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            case 3:
                return IbanDisplayActivityKt.trailingCopyAction((List) first, (Context) second, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            case 4:
                return IndicationKt.b((Indication) first, (InteractionSource) second, (Modifier) arg1, (Composer) arg2, (Integer) arg3);
            // The captured second value is the owner passed to unlock.
            case 5:
                ((SuspendMutex) first).unlock(second);
                return Unit.INSTANCE;
            // The waiter's owner is stored into the mutex before unlock is called with that same
            // owner, so the stored owner and the argument always match.
            case 6: {
                SuspendMutex mutex = (SuspendMutex) first;
                LockWaiter waiter = (LockWaiter) second;
                // The updater is a static field of SuspendMutex, and set on an
                // AtomicReferenceFieldUpdater acts as a volatile store into the mutex's field.
                AtomicReferenceFieldUpdater ownerUpdater = SuspendMutex.ownerUpdater;
                // The owner is read from the waiter once into a local, so the stored value and the
                // unlock argument are the same object even if the waiter's field changes.
                Object owner = waiter.owner;
                ownerUpdater.set(mutex, owner);
                mutex.unlock(owner);
                return Unit.INSTANCE;
            }
            case 7:
                // Same pattern as branch 10: a view model and a Context are captured, and the
                // Scaffold padding arrives as arg1.
                return PasscodeEntryScreenKt.scaffoldContent((PasscodeViewModel) first, (Context) second, (PaddingValues) arg1, (Composer) arg2, (Integer) arg3);
            case 8:
                return PaymentApprovalComponentsKt.bottomSheetResultContent((PaymentApprovalResult) first, (Function0) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            case 9:
                // Both captured values are Strings, so values swapped at construction still pass
                // the casts but reach the wrong parameters.
                return PaymentApprovalComponentsKt.balanceBoxContent((String) first, (String) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            case 10:
                return PersonalDetailsScreenKt.personalDetailsContent((PersonalDetailsViewModel) first, (Context) second, (PaddingValues) arg1, (Composer) arg2, (Integer) arg3);
            case 11:
                // The argument order differs from the composable branches: an Integer, then a
                // String, then a NavType.
                return RouteSerializerKt.a((Map) first, (RouteBuilder) second, (Integer) arg1, (String) arg2, (NavType) arg3);
            case 12:
                // No Composer here; the arguments are a Path, a Size and a LayoutDirection.
                return SearchBarKt.m((Density) first, (Animatable) second, (Path) arg1, (Size) arg2, (LayoutDirection) arg3);
            case 13:
                // The captured values here are a Function0 first and a Lambda1 second, the reverse
                // of the order used in branches 2, 18 and 20.
                return SelectionMagnifierKt.a((Function0) first, (Lambda1) second, (Modifier) arg1, (Composer) arg2, (Integer) arg3);
            case 14:
                // Both arg2 and arg3 are Integers, passed straight through.
                return SpannableExtensions_androidKt.a((Spannable) first, (Function4) second, (SpanStyle) arg1, (Integer) arg2, (Integer) arg3);
            case 15:
                // Both captured values must be BinaryInvoker instances, and their order decides
                // which one the target receives first.
                return TabKt.b((BinaryInvoker) first, (BinaryInvoker) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            // Branches 16 and 17 are measure lambdas taking MeasureScope, Measurable and
            // Constraints, not Composer arguments.
            case 16:
                // The second captured value is an instance of the same class whose static method
                // is called.
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((Function4) first, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) second, (MeasureScope) arg1, (Measurable) arg2, (Constraints) arg3);
            case 17:
                // Same shape as branch 16, but it uses the fixed tab row class instead of the
                // scrollable one.
                return TabRowKt$TabRowImpl$1$scope$1$1.a((Function4) first, (TabRowKt$TabRowImpl$1$scope$1$1) second, (MeasureScope) arg1, (Measurable) arg2, (Constraints) arg3);
            case 18:
                return TextFieldPressGestureFilterKt.b((Lambda1) first, (MutableInteractionSource) second, (Modifier) arg1, (Composer) arg2, (Integer) arg3);
            case 19:
                // arg1 must be a LazyItemScope, not a ColumnScope, because this body is a lazy
                // list item.
                return WalletComponentsKt.transactionsHeaderItem((List) first, (Function0) second, (LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
            case 20:
                return WalletNewsComponentsKt.newsItemContent((Lambda1) first, (News) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
            default:
                // This branch also runs for every index outside 0 to 20, including negative ones,
                // with the same casts: a WearablesBuyViewModel first and a Function0 second.
                return WearableBuyActivityKt.ringSizeSheetSection((WearablesBuyViewModel) first, (Function0) second, (ColumnScope) arg1, (Composer) arg2, (Integer) arg3);
        }
    }
}
