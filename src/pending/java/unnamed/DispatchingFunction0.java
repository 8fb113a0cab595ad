/*
 * Packs a call that takes two captured arguments into a no-argument function, so a UI event,
 * coroutine or effect can run it later. The constructor stores a kind and two objects; invoke
 * switches on kind, casts both objects to the types that branch needs, and calls one static
 * helper, ranging from Compose and WorkManager internals to the wallet, top-up, withdraw and
 * wearables screens. Nothing checks the types when the object is built, so each creation site must
 * pair its kind with arguments of the matching types.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.navigation.NavHostController;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.StatusRunnable;

import com.daltelor.muchbetter.api.wallet.model.Card;
import com.daltelor.muchbetter.api.wallet.model.Method;
import com.daltelor.muchbetter.api.wallet.model.Transaction;
import com.daltelor.muchbetter.domain.account.StatementActivityKt;
import com.daltelor.muchbetter.domain.topup.TopUpActivity;
import com.daltelor.muchbetter.domain.wallet.WalletFragment;
import com.daltelor.muchbetter.domain.wallet.WalletTransactionsComponentsKt;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;
import com.daltelor.muchbetter.domain.wearables.SizeOption;
import com.daltelor.muchbetter.domain.wearables.WearableActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesActivity;
import com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel;
import com.daltelor.muchbetter.domain.wearables.WearablesSuccessActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Kinds 0 to 25 select a specific call; every other value, negatives included, falls through
     * to the WorkerUpdater call.
     */
    public final int kind;
    public final Object first;
    /**
     * The two captured arguments; their required types depend on kind and are checked only by the
     * casts inside invoke, so a wrong pairing fails when the function runs, not when it is built.
     */
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetainKt.a((RetainedValueHolder) this.first, (RetainedValuesStore) this.second);
            case 1:
                // Kind 1 passes first without a cast, so any object is accepted in that slot.
                return SafeWindowAreaComponentProvider.a(this.first, (SafeWindowAreaComponentProvider) this.second);
            case 2:
                // Kind 2 builds a serial descriptor named by first, passing ArrayDefaults.ALT_SPEC
                // as the kind, an empty type-parameter array, and a DescriptorElementsBuilder
                // built from second and 0 to fill in the elements.
                return SerialDescriptors.buildSerialDescriptor((String) this.first, ArrayDefaults.ALT_SPEC, new SerialDescriptor[0], new DescriptorElementsBuilder((DescriptorHolder) this.second, 0));
            case 3:
                return SelectionManager_androidKt.f((SelectionManager) this.first, (MutableState) this.second);
            case 4:
                return StatementActivityKt.syncDateRangeSelection((MutableState) this.first, (MutableState) this.second);
            case 5:
                WorkDatabase workDatabase = (WorkDatabase) this.second;
                return StatusRunnable.e((Function1) this.first, workDatabase);
            case 6:
                return SupportedSurfaceCombination.b((SupportedSurfaceCombination) this.first, (List) this.second);
            case 7:
                // Kinds 7 and 8 pass second before first: first holds the dismiss value and second
                // the Function1, the reverse of the order most kinds use.
                return SwipeToDismissBoxKt.f((Function1) this.second, (SwipeToDismissBoxValue) this.first);
            case 8:
                return SwipeToDismissKt.e((Function1) this.second, (DismissValue) this.first);
            case 9:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 10:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second);
            case 11:
                // Kinds 11, 12, 13, 17, 22 and 25 keep the owning activity or fragment in first,
                // so this function holds a reference to that screen for as long as it is kept.
                return TopUpActivity.launchQrLogin((TopUpActivity) this.first, (String) this.second);
            case 12:
                return TopUpActivity.onMethodSelected((TopUpActivity) this.first, (Method) this.second);
            case 13:
                return TransactionsActivity.startTopUpFlow((TransactionsActivity) this.first, (Context) this.second);
            case 14:
                return TransformedTextFieldState.b((TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            case 15:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.first, (CodepointTransformation) this.second);
            case 16:
                UseCaseGraphContext useCaseGraph = (UseCaseGraphContext) this.second;
                return UseCaseGraphContext.a((Map) this.first, useCaseGraph);
            case 17:
                return WalletFragment.navigateToBillPayments((WalletFragment) this.first, (NavHostController) this.second);
            case 18:
                return WalletTransactionsComponentsKt.invokeTransactionClick((Function1) this.first, (Transaction) this.second);
            case 19:
                return WearableActivityKt.openChangeNameDialog((Context) this.first, (Card) this.second);
            case 20:
                return WearableBuyActivityKt.selectRingSize((Function1) this.first, (SizeOption) this.second);
            case 21:
                return WearableBuyActivityKt.submitSelectedSize((Function1) this.first, (WearablesBuyViewModel) this.second);
            case 22:
                return WearablesActivity.requestVerificationForState((WearablesActivity) this.first, (State) this.second);
            case 23:
                // Kind 23 reverses the screen-helper order: the String is in first and the
                // activity in second.
                return WearablesSuccessActivity.navigateToWearablesManage((String) this.first, (WearablesSuccessActivity) this.second);
            case 24:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) this.first, (FiniteAnimationSpec) this.second);
            case 25:
                return WithdrawActivity.selectMethod((WithdrawActivity) this.first, (Method) this.second);
            default:
                // Any kind outside 0 to 25 lands here, so its arguments must be a WorkManagerImpl
                // and a WorkRequest, or the casts throw.
                return WorkerUpdater.c((WorkManagerImpl) this.first, (WorkRequest) this.second);
        }
    }

    /**
     * Stores the pair without checks; a null argument is cast without error and reaches the target
     * call as null.
     */
    public DispatchingFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
