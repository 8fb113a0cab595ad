/*
 * Captures the arguments of one of five Compose library calls so the call can be replayed later as
 * a two-argument function of a Composer and an Integer. Each constructor overload fixes kind and
 * spreads its arguments over shared generic slots. invoke switches on kind, casts the slots back
 * to the types that overload stored, and appends the Composer and the unboxed Integer as the last
 * two arguments. A slot means something different for each kind, so a constructor and its invoke
 * case must be changed together.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements BinaryInvoker {
    /**
     * Selects the invoke branch: 0 context menu area, 1 list item, 2 pull to refresh, 3 scaffold,
     * 4 slider; it is set only by which constructor overload was used.
     */
    public final int kind;
    /**
     * Generic slots whose type depends on kind; for example third holds a Function0 for kinds 0
     * and 2, a BinaryInvoker for kinds 1 and 3, and SliderColors for kind 4.
     */
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object first;
    /**
     * The one boolean argument, passed at a different position per call: first for kinds 2 and 3,
     * third for kind 4, fourth for kind 1, fifth for kind 0.
     */
    public final boolean flag;
    public final Object fourth;
    public final FunctionMarker function;
    /**
     * Usually the two ints just before the Composer; for kind 3, firstInt is instead the call's
     * second argument and secondInt is the only int before the Composer.
     */
    public final int firstInt;
    public final int secondInt;

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ContextMenuAreaKt.e((ContextMenuState) this.second, (Function0) this.third, (Function1) this.fifth, (Modifier) this.first, this.flag, (Function0) this.fourth, (BinaryInvoker) this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ListItemKt.c((Modifier) this.first, (BinaryInvoker) this.function, (BinaryInvoker) this.second, this.flag, (BinaryInvoker) this.third, (BinaryInvoker) this.fourth, (BinaryInvoker) this.fifth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PullToRefreshKt.a(this.flag, (Function0) this.third, (Modifier) this.first, (PullToRefreshState) this.second, (Alignment) this.fourth, (Function3) this.fifth, (Function3) this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Kind 3 reads first as a BinaryInvoker, not a Modifier, matching what its
                // constructor stores there.
                return ScaffoldKt.h(this.flag, this.firstInt, (BinaryInvoker) this.function, (Function3) this.second, (BinaryInvoker) this.third, (BinaryInvoker) this.fourth, (WindowInsets) this.fifth, (BinaryInvoker) this.first, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderKt.c((SliderState) this.second, (Modifier) this.first, this.flag, (SliderColors) this.third, (MutableInteractionSource) this.fourth, (Function3) this.fifth, (Function3) this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 2: the two Function3 parameters go to fifth and function in that order, the order
     * PullToRefreshKt.a takes them.
     */
    public ComposableLambda2(boolean z, Function0 function0, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 lambda3, Function3 lambda32, int i, int i2) {
        this.kind = 2;
        this.flag = z;
        this.third = function0;
        this.first = modifier;
        this.second = pullToRefreshState;
        this.fourth = alignment;
        this.fifth = lambda3;
        this.function = lambda32;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind 3 has no Modifier parameter; its last BinaryInvoker fills first and its trailing int
     * fills secondInt.
     */
    public ComposableLambda2(boolean z, int i, BinaryInvoker binaryInvoker, Function3 lambda3, BinaryInvoker binaryInvoker2, BinaryInvoker binaryInvoker3, WindowInsets windowInsets, BinaryInvoker binaryInvoker4, int i2) {
        this.kind = 3;
        this.flag = z;
        this.firstInt = i;
        this.function = binaryInvoker;
        this.second = lambda3;
        this.third = binaryInvoker2;
        this.fourth = binaryInvoker3;
        this.fifth = windowInsets;
        this.first = binaryInvoker4;
        this.secondInt = i2;
    }

    /**
     * Kind 1: the five BinaryInvoker parameters fill function, second, third, fourth and fifth in
     * that order.
     */
    public ComposableLambda2(Modifier modifier, BinaryInvoker binaryInvoker, BinaryInvoker binaryInvoker2, boolean z, BinaryInvoker binaryInvoker3, BinaryInvoker binaryInvoker4, BinaryInvoker binaryInvoker5, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.function = binaryInvoker;
        this.second = binaryInvoker2;
        this.flag = z;
        this.third = binaryInvoker3;
        this.fourth = binaryInvoker4;
        this.fifth = binaryInvoker5;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind 0: fifth holds the Function1 and fourth the second Function0, matching their positions
     * in ContextMenuAreaKt.e.
     */
    public ComposableLambda2(ContextMenuState contextMenuState, Function0 function0, Function1 function1, Modifier modifier, boolean z, Function0 function02, BinaryInvoker binaryInvoker, int i, int i2) {
        this.kind = 0;
        this.second = contextMenuState;
        this.third = function0;
        this.fifth = function1;
        this.first = modifier;
        this.flag = z;
        this.fourth = function02;
        this.function = binaryInvoker;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind 4: the state goes to second and the Modifier to first, the reverse of their stored
     * order in kind 2.
     */
    public ComposableLambda2(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 lambda3, Function3 lambda32, int i, int i2) {
        this.kind = 4;
        this.second = sliderState;
        this.first = modifier;
        this.flag = z;
        this.third = sliderColors;
        this.fourth = mutableInteractionSource;
        this.fifth = lambda3;
        this.function = lambda32;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
