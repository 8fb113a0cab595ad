/*
 * Packages the arguments of one of five composable calls so they can be invoked later with a
 * Composer and an integer changed value. Each constructor stores up to three objects, a boolean
 * and an int, together with the kind that picks the target. invoke casts the stored objects back
 * to the types that target expects and forwards them with its two runtime arguments. Because
 * everything is held as Object, a kind that does not match the stored values fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyActivityKt;
import com.daltelor.muchbetter.domain.more.TaxResidencyViewModel;
import com.daltelor.muchbetter.domain.topup.ScannerActivityKt;
import com.daltelor.muchbetter.util.DeepLinkEvent;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaOne implements BinaryInvoker {
    // Selects which composable body invoke() runs
    public final int kind;

    public final boolean flag;
    public final int code;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The only constructor that can produce kinds 0 and 2; its parameter order puts second before
     * first.
     */
    public ComposeLambdaOne(boolean flag, Object second, Object first, Object third, int code, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.code = code;
    }

    /**
     * Fixes kind 1: the event goes into second and the amount into first, matching the casts in
     * case 1.
     */
    public ComposeLambdaOne(DeepLinkEvent event, BigDecimal amount, String label, boolean flag, int code) {
        this.kind = 1;
        this.second = event;
        this.first = amount;
        this.third = label;
        this.flag = flag;
        this.code = code;
    }

    /**
     * Fixes kind 3, storing the view model as second and the two actions as first and third.
     */
    public ComposeLambdaOne(TaxResidencyViewModel viewModel, boolean flag, Function0 first, Function0 third, int code) {
        this.kind = 3;
        this.second = viewModel;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.code = code;
    }

    /**
     * Fixes kind 4, which invoke handles in its default branch.
     */
    public ComposeLambdaOne(Modifier modifier, AnalogTimePickerState pickerState, TimePickerColors colors, boolean flag, int code) {
        this.kind = 4;
        this.first = modifier;
        this.second = pickerState;
        this.third = colors;
        this.flag = flag;
        this.code = code;
    }

    /**
     * Every branch casts composerArg to Composer and unboxes changedArg from Integer, so
     * changedArg must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        // Any kind other than 0 to 3, including 4 and negative values, falls to the time picker
        // branch.
        switch (kind) {
            case 0:
                ToggleableState checkboxState = (ToggleableState) second;
                Modifier checkboxModifier = (Modifier) first;

                CheckboxColors checkboxColors = (CheckboxColors) third;
                Composer checkboxComposer = (Composer) composerArg;
                int checkboxChanged = (Integer) changedArg;
                return CheckboxKt.d(this.flag, checkboxState, checkboxModifier, checkboxColors, this.code, checkboxComposer, checkboxChanged);
            case 1:
                DeepLinkEvent eventLink = (DeepLinkEvent) second;
                BigDecimal eventAmount = (BigDecimal) first;

                String eventLabel = (String) third;
                Composer eventComposer = (Composer) composerArg;
                int eventChanged = (Integer) changedArg;
                // The call order here is second, first, third, unlike the storage order.
                return EventActivityKt.buyInSectionContent(eventLink, eventAmount, eventLabel, this.flag, this.code, eventComposer, eventChanged);
            case 2:
                Function1 scannerCallback = (Function1) second;
                Function0 scannerFirstAction = (Function0) first;

                Function0 scannerSecondAction = (Function0) third;
                Composer scannerComposer = (Composer) composerArg;
                int scannerChanged = (Integer) changedArg;
                // The general constructor must put the Function1 callback in second and the two
                // Function0 actions in first and third for this branch.
                return ScannerActivityKt.invokeScannerScreen(this.flag, scannerCallback, scannerFirstAction, scannerSecondAction, this.code, scannerComposer, scannerChanged);
            case 3:
                TaxResidencyViewModel taxViewModel = (TaxResidencyViewModel) second;
                Function0 taxFirstAction = (Function0) first;

                Function0 taxSecondAction = (Function0) third;
                Composer taxComposer = (Composer) composerArg;
                int taxChanged = (Integer) changedArg;
                // Example: new ComposeLambdaOne(vm, true, a, b, 5) has kind 3, so invoke(composer,
                // 0) calls taxResidencyScreenRestart(vm, true, a, b, 5, composer, 0).
                return TaxResidencyActivityKt.taxResidencyScreenRestart(taxViewModel, this.flag, taxFirstAction, taxSecondAction, this.code, taxComposer, taxChanged);
            default:
                Modifier pickerModifier = (Modifier) first;
                AnalogTimePickerState pickerState = (AnalogTimePickerState) second;

                TimePickerColors pickerColors = (TimePickerColors) third;
                Composer pickerComposer = (Composer) composerArg;
                int pickerChanged = (Integer) changedArg;
                return TimePickerKt.q(pickerModifier, pickerState, pickerColors, this.flag, this.code, pickerComposer, pickerChanged);
        }
    }
}
