/*
 * Holds the arguments for one of several composable calls and replays them when the object is
 * invoked. There are two separate schemes. The three-argument invoke selects by kind among four
 * targets, using the fields first through fifth. The two-argument invoke selects by caseIndex
 * among seven targets, using firstArg through fourthArg plus enabled and changed. Each constructor
 * fills only one scheme's fields and sets its selector, so an object is meant for the matching
 * invoke. Casts happen only when invoke runs, so stored values must already have the types the
 * selected branch expects.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.daltelor.muchbetter.domain.gamification.CoinsScreenKt;
import com.daltelor.muchbetter.domain.gamification.CoinsUiState;
import com.daltelor.muchbetter.domain.wearables.WearablesPromotionActivityKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.window.PopupPositionProvider;
import com.daltelor.muchbetter.domain.account.TaxNumberActivityKt;
import com.daltelor.muchbetter.domain.card.CardsActivityKt;
import com.daltelor.muchbetter.domain.profile.CountrySelectionScreenKt;
import com.daltelor.muchbetter.domain.wearables.WearableNoNFCActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesActivityKt;
import com.daltelor.muchbetter.model.Country;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class stands in for seven composable restart lambdas. caseIndex picks the target that invoke
 * calls, and the four Object fields hold that target's arguments in the order the constructor
 * stored them.
 */
public final class ComposableDispatcher implements Function32, BinaryInvoker {
    /**
     * Selects the target of the three-argument invoke. 0, 1 and 2 have their own branches, and any
     * other value takes the default.
     */
    public int kind;
    /**
     * Arguments for the three-argument invoke. Branches 0 to 2 pass them as first, fifth, second,
     * third, fourth, while the default passes them as first to fifth in name order.
     */
    public Object first;
    public Object fifth;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * kind 3 is none of 0, 1 or 2, so this constructor leads to the default branch. There str and
     * str2 become the String arguments on either side of the three callbacks.
     */
    public ComposableDispatcher(String str, Function0 function0, Function0 function02, Function0 function03, String str2) {
        this.kind = 3;
        this.first = str;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In every branch the three call arguments come last, after the five stored fields.
        switch (this.kind) {
            case 0:
                return CoinsScreenKt.coinsScreenContent((CoinsUiState) this.first, (CoroutineDispatcherProvider) this.fifth,
                        (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (PaddingValues) obj,
                        (Composer) obj2, (Integer) obj3);
            case 1:
                return SearchBarKt.y((Shape) this.first, (Shape) this.fifth, (Density) this.second,
                        (SearchBarState) this.third, (MutableState) this.fourth, (Path) obj, (Size) obj2,
                        (LayoutDirection) obj3);
            case 2:
                return SwipeToDismissKt.a((Set) this.first, (CoroutineDispatcherProvider) this.fifth,
                        (DismissState) this.second, (Function32) this.third, (Function32) this.fourth,
                        (BoxWithConstraintsScope) obj, (Composer) obj2, (Integer) obj3);
            // Reached by the five-argument constructor.
            default:
                return WearablesPromotionActivityKt.wearablesPromotionColumnContent((String) this.first,
                        (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (String) this.fifth,
                        (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Parameters come in the order branches 0 to 2 pass them, first and then fifth, so a call site
     * can list them as the target takes them. kind picks the branch.
     */
    public ComposableDispatcher(Object first, Object fifth, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Arguments for the two-argument invoke. These constructors leave first to fifth null and kind
     * at 0, and the other constructors leave these fields unset.
     */
    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public Object fourthArg;

    /**
     * Passed to every two-argument branch, at a position that differs by branch.
     */
    public boolean enabled;

    /**
     * Set at construction and passed on as stored. p2 supplies the second int at call time.
     */
    public int changed;

    /**
     * Creates a new ComposableDispatcher instance.
     */
    public ComposableDispatcher(List values, boolean enabled, Function0 cb1, Function0 cb2, Function1 action, int changed) {
        // This constructor always selects the default branch, so its arguments must line up with
        // recomposeWearablesContent.
        this.caseIndex = 6;
        // values, cb1, cb2 and action fill firstArg to fourthArg in the order the default branch
        // reads them: List, Function0, Function0, Function1.
        this.firstArg = values;
        this.enabled = enabled;
        this.secondArg = cb1;
        this.thirdArg = cb2;
        this.fourthArg = action;
        this.changed = changed;
    }

    /**
     * Creates a new ComposableDispatcher instance.
     */
    public ComposableDispatcher(boolean enabled, Object first, Function0 second, Object third, Invoker fourth, int changed, int index) {
        // index must agree with the types the chosen branch casts its fields to. A mismatch throws
        // ClassCastException only when invoke runs.
        this.caseIndex = index;
        // The parameter order, enabled first, is the argument order of branches 4 and 5.
        this.enabled = enabled;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changed = changed;
    }

    /**
     * Creates a new ComposableDispatcher instance.
     */
    public ComposableDispatcher(Object first, Object second, Object third, boolean enabled, Invoker fourth, int changed, int index) {
        // The parameter order, enabled after three objects, is the argument order of branches 0
        // and 2.
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.enabled = enabled;
        this.fourthArg = fourth;
        this.changed = changed;
    }

    /**
     * Creates a new ComposableDispatcher instance.
     */
    public ComposableDispatcher(Object first, Object second, boolean enabled, Invoker third, Object fourth, int changed, int index) {
        // The parameter order, enabled after two objects, is the argument order of branches 1 and
        // 3.
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.enabled = enabled;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be the Composer and p2 a boxed Integer. Every branch unboxes p2, so a null p2
        // throws NullPointerException. changed is passed through as stored.
        switch (caseIndex) {
            // fourthArg is cast to BinaryInvoker, which this class also implements, so one
            // dispatcher can be stored as another's argument.
            case 0:
                return BasicTooltipKt.e(
                    (PopupPositionProvider) firstArg,
                    (BasicTooltipState) secondArg,
                    (LaunchScope) thirdArg,
                    enabled,
                    (BinaryInvoker) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 1:
                // fourthArg must hold a String here, not a callback.
                return CardsActivityKt.recomposeCardsContent(
                    (List) firstArg,
                    (List) secondArg,
                    enabled,
                    (Function0) thirdArg,
                    (String) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 2:
                // Uses the same field order as branch 0: three objects, then enabled.
                return CountrySelectionScreenKt.recomposeCountrySelection(
                    (Country) firstArg,
                    (List) secondArg,
                    (Function1) thirdArg,
                    enabled,
                    (Function0) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 3:
                // Uses the same order as branch 1, but with two Strings and a Function1.
                return TaxNumberActivityKt.recomposeTaxNumberContent(
                    (String) firstArg,
                    (String) secondArg,
                    enabled,
                    (Function1) thirdArg,
                    (Function0) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 4:
                // enabled comes first here, ahead of the stored objects, unlike most other
                // branches.
                return TimePickerKt.u(
                    enabled,
                    (Shape) firstArg,
                    (Function0) secondArg,
                    (TimePickerColors) thirdArg,
                    (Function3) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 5:
                // All four stored objects are cast to Function0. Swapping two of them fails no
                // cast but wires the callbacks to the wrong actions.
                return WearableNoNFCActivityKt.recomposeWearableNoNfcContent(
                    enabled,
                    (Function0) firstArg,
                    (Function0) secondArg,
                    (Function0) thirdArg,
                    (Function0) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            // Any index other than 0 to 5, including a negative one, lands here.
            default:
                // The List constructor sets index 6, which leads here.
                return WearablesActivityKt.recomposeWearablesContent(
                    (List) firstArg,
                    enabled,
                    (Function0) secondArg,
                    (Function0) thirdArg,
                    (Function1) fourthArg,
                    changed,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
        }
    }

    // case index for invoke dispatch
    public int caseIndex;
}
