/*
 * Forwards a two-argument call to one of many static composable, measure or pointer targets,
 * picked by a case number fixed at construction. Each instance holds that number and three
 * captured values. invoke casts the captured values and its own two arguments to the types the
 * chosen target needs, then returns that target's result. Most cases read the arguments as a
 * Composer and an Integer, but cases 3, 8, 9 and 14 read them as other types. The stored values
 * must match the casts of their case, or invoke fails with a ClassCastException only when it is
 * called.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.MenuKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavHostController;

import com.daltelor.muchbetter.domain.account.AccountActivity;
import com.daltelor.muchbetter.domain.card.TerminateDynamicActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsActivity;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivityKt;
import com.daltelor.muchbetter.domain.wallet.VoucherStoreLocatorActivityKt;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;
import com.daltelor.muchbetter.domain.wallet.WalletViewModel;
import com.daltelor.muchbetter.domain.wallet.transactions.TransactionsActivity;
import com.daltelor.muchbetter.domain.wearables.WearableBuyActivityKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda shared by several composables; {@code caseIndex} selects the target the call is forwarded to,
 * together with the three captured values.
 */
public final class ComposeLambdaDispatcher implements BinaryInvoker {
    /**
     * Values 0 through 17 each select a named target in invoke; any other value, including 18 or a
     * negative number, falls to the default branch and calls the wearable leave-screen alert
     * buttons.
     */
    public final int caseIndex;
    /**
     * The three value slots are positional holders only; each case decides their order, so case 4
     * passes valueC before valueB and case 5 passes valueD before valueC.
     */
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    /**
     * Fixes case 5. The Context is stored in valueD and the State in valueC, and invoke passes
     * them to renderScreen in the order activity, context, state.
     */
    public ComposeLambdaDispatcher(CoinsActivity valueB, Context valueD, State valueC) {
        this.caseIndex = 5;
        this.valueB = valueB;
        this.valueD = valueD;
        this.valueC = valueC;
    }

    /**
     * Fixes case 4. ButtonKt.c later receives valueC, the State, before valueB, the PaddingValues,
     * so the slots do not follow the parameter order here.
     */
    public ComposeLambdaDispatcher(State valueC, PaddingValues valueB, Function3 valueD) {
        this.caseIndex = 4;
        this.valueC = valueC;
        this.valueB = valueB;
        this.valueD = valueD;
    }

    /**
     * General form for every other case. The caller must supply objects whose runtime types match
     * the casts of the branch that caseIndex selects.
     */
    public ComposeLambdaDispatcher(Object valueB, Object valueC, int caseIndex, Object valueD) {
        this.caseIndex = caseIndex;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The two incoming arguments are cast per branch, so the caller must pass the pair that
        // the selected target expects.
        switch (this.caseIndex) {
            case 0:
                return AccountActivity.renderAccountContent(
                        (AccountActivity) this.valueB, (State) this.valueC, (State) this.valueD, (Composer) composer, (Integer) i
                );
            case 1:
                return AlertDialogKt.b(
                        (BinaryInvoker) this.valueB, (BinaryInvoker) this.valueC, (BinaryInvoker) this.valueD, (Composer) composer, (Integer) i
                );
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.e(
                        (Modifier) this.valueB, (MutableState) this.valueC, (BinaryInvoker) this.valueD, (Composer) composer, (Integer) i
                );
            case 3:
                // Here the dispatcher acts as a measure lambda rather than a composable: the first
                // argument is a SubcomposeMeasureScope and the second is a Constraints value.
                return BackdropScaffoldKt.f(
                        (BinaryInvoker) this.valueB, (Function1) this.valueC, (Function4) this.valueD, (SubcomposeMeasureScope) composer, (Constraints) i
                );
            case 4:
                return ButtonKt.c((State) this.valueC, (PaddingValues) this.valueB, (Function3) this.valueD, (Composer) composer, (Integer) i);
            case 5:
                return CoinsActivity.renderScreen(
                        (CoinsActivity) this.valueB, (Context) this.valueD, (State) this.valueC, (Composer) composer, (Integer) i
                );
            case 6:
                return ContextMenuUiKt.a(
                        (Modifier) this.valueB, (ContextMenuColors) this.valueC, (Function1) this.valueD, (Composer) composer, (Integer) i
                );
            case 7:
                return IbanDisplayActivityKt.topAppBarContent(
                        (Function0) this.valueB, (List) this.valueC, (Context) this.valueD, (Composer) composer, (Integer) i
                );
            case 8:
                // Cases 8 and 9 differ only in the arrangement direction and the target method. In
                // both, the incoming arguments are a Density and Constraints instead of a Composer
                // and Integer.
                return LazyStaggeredGridDslKt.d(
                        (PaddingValues) this.valueB, (StaggeredGridCells) this.valueC, (Arrangement.Horizontal) this.valueD, (Density) composer, (Constraints) i
                );
            case 9:
                return LazyStaggeredGridDslKt.e(
                        (PaddingValues) this.valueB, (StaggeredGridCells) this.valueC, (Arrangement.Vertical) this.valueD, (Density) composer, (Constraints) i
                );
            case 10:
                return ListItemKt.d(
                        (TextStyle) this.valueB, (LineHeightStyle) this.valueC, (BinaryInvoker) this.valueD, (Composer) composer, (Integer) i
                );
            case 11:
                return MenuKt.f((Modifier) this.valueB, (ScrollState) this.valueC, (Function3) this.valueD, (Composer) composer, (Integer) i);
            case 12:
                return NavigationRailKt.a(
                        (WindowInsets) this.valueB, (Function3) this.valueC, (Function3) this.valueD, (Composer) composer, (Integer) i
                );
            case 13:
                return TerminateDynamicActivity.invokeOnCreateLambda0(
                        (String) this.valueB, (String) this.valueC, (TerminateDynamicActivity) this.valueD, (Composer) composer, (Integer) i
                );
            case 14:
                // Handles pointer input: the arguments are a PointerInputChange and an Offset, and
                // the two SelectionHandle values sit on either side of the selection state.
                return TextFieldSelectionState.e(
                        (SelectionHandle) this.valueB, (TextFieldSelectionState) this.valueC, (SelectionHandle) this.valueD, (PointerInputChange) composer, (Offset) i
                );
            case 15:
                return TransactionsActivity.buildNavHost(
                        (NavHostController) this.valueB, (TransactionsActivity) this.valueC, (Context) this.valueD, (Composer) composer, (Integer) i
                );
            case 16:
                return VoucherStoreLocatorActivityKt.buildOpenInBrowserButton(
                        (MutableIntState) this.valueB, (String) this.valueC, (Context) this.valueD, (Composer) composer, (Integer) i
                );
            case 17:
                return WalletComponentsKt.topIconButtons(
                        (WalletViewModel) this.valueB, (Function0) this.valueC, (Function0) this.valueD, (Composer) composer, (Integer) i
                );
            default:
                // Reached for caseIndex 18 and for any value that no case above matches.
                return WearableBuyActivityKt.leaveScreenAlertButtons(
                        (Context) this.valueB, (Function0) this.valueC, (Function0) this.valueD, (Composer) composer, (Integer) i
                );
        }
    }
}
