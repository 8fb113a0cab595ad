/*
 * Packages the arguments of one of five two-argument targets so they can be invoked later. Each
 * instance stores four objects and a boolean with the kind that picks the target. invoke casts the
 * objects back and forwards them, the flag and its own two arguments. In kinds 0, 1, 3 and the
 * default those arguments are a Composer and an Integer changed value, while kind 2 instead
 * receives a PointerInputChange and an Offset.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.daltelor.muchbetter.domain.profile.CountrySelectionScreenKt;
import com.daltelor.muchbetter.domain.wearables.WearableNoNFCActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesActivityKt;
import com.daltelor.muchbetter.domain.wearables.WearablesUiState;
import com.daltelor.muchbetter.model.Country;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class ComposeLambdaTwo2 implements BinaryInvoker {
    // Selects which body invoke() runs
    public final int kind;

    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    /**
     * The only constructor that can produce kinds 0 and 1; fourth must be a Function3 for kind 0
     * and a Function0 for kind 1.
     */
    public ComposeLambdaTwo2(Object first, Object second, Object third, boolean flag, Function fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 4, which invoke handles in its default branch.
     */
    public ComposeLambdaTwo2(WearablesUiState first, boolean flag, Function0 second, Context third, MutableState fourth) {
        this.kind = 4;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 2 and reorders its inputs: the selection state goes to second and the end handle
     * to fourth, so invoke passes start handle, selection state, handle and end handle, in that
     * order, to TextFieldSelectionState.g.
     */
    public ComposeLambdaTwo2(SelectionHandle startHandle, SelectionHandle endHandle, Handle handle, TextFieldSelectionState selectionState, boolean flag) {
        this.kind = 2;
        this.first = startHandle;
        this.second = selectionState;
        this.third = handle;
        this.fourth = endHandle;
        this.flag = flag;
    }

    /**
     * Fixes kind 3, keeping the four actions in the order given.
     */
    public ComposeLambdaTwo2(boolean flag, Function0 first, Function0 second, Function0 third, Function0 fourth) {
        this.kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        // Kinds other than 0 to 3 all run the wearables branch.
        switch (kind) {
            case 0:
                State chipState = (State) first;
                BinaryInvoker chipContent = (BinaryInvoker) second;

                ChipColors chipColors = (ChipColors) third;
                Function3 chipLeading = (Function3) fourth;
                Composer chipComposer = (Composer) firstArg;
                int chipChanged = (Integer) secondArg;
                // The flag is passed in a different position for each target: fourth here and in
                // case 1, fifth in case 2, first in case 3 and second in the default branch.
                return ChipKt.g(chipState, chipContent, chipColors, this.flag, chipLeading, chipComposer, chipChanged);
            case 1:
                Country selectedCountry = (Country) first;
                List countries = (List) second;

                Function1 countryCallback = (Function1) third;
                Function0 countryDismiss = (Function0) fourth;
                Composer countryComposer = (Composer) firstArg;
                int countryChanged = (Integer) secondArg;
                return CountrySelectionScreenKt.invokeSelectionContent(selectedCountry, countries, countryCallback, this.flag, countryDismiss, countryComposer, countryChanged);
            case 2:
                SelectionHandle startHandle = (SelectionHandle) first;
                TextFieldSelectionState selectionState = (TextFieldSelectionState) second;

                Handle handle = (Handle) third;
                SelectionHandle endHandle = (SelectionHandle) fourth;
                PointerInputChange pointerChange = (PointerInputChange) firstArg;
                Offset dragOffset = (Offset) secondArg;
                // Offset arrives boxed as an Object and is cast back before the call.
                return TextFieldSelectionState.g(startHandle, selectionState, handle, endHandle, this.flag, pointerChange, dragOffset);
            case 3:
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;

                Function0 thirdAction = (Function0) third;
                Function0 fourthAction = (Function0) fourth;
                Composer noNfcComposer = (Composer) firstArg;
                int noNfcChanged = (Integer) secondArg;
                // Example: new ComposeLambdaTwo2(true, a, b, c, d) has kind 3, so invoke(composer,
                // 0) calls wearableNoNFCScaffold(true, a, b, c, d, composer, 0).
                return WearableNoNFCActivityKt.wearableNoNFCScaffold(this.flag, firstAction, secondAction, thirdAction, fourthAction, noNfcComposer, noNfcChanged);
            default:
                WearablesUiState wearablesState = (WearablesUiState) first;
                Function0 wearablesAction = (Function0) second;

                Context wearablesContext = (Context) third;
                MutableState wearablesDialogState = (MutableState) fourth;
                Composer wearablesComposer = (Composer) firstArg;
                int wearablesChanged = (Integer) secondArg;
                return WearablesActivityKt.invokeMyWearablesTabContent(wearablesState, this.flag, wearablesAction, wearablesContext, wearablesDialogState, wearablesComposer, wearablesChanged);
        }
    }
}
